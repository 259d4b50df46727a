package app.data.remote;

import id.co.teldarel.myiconnet.data.source.remote.Api;

import javax.inject.Inject;

public final class ApiRepository {
  public final Api api;
  public final ApiFile apiFile;

  @Inject
  public ApiRepository(Api api, ApiFile apiFile) {
    this.api = api;
    this.apiFile = apiFile;
  }
}
