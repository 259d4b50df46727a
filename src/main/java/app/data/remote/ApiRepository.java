/*
 * Injected holder that keeps the Api and FileApi services together in public final fields; it
 * makes no calls itself.
 */
package app.data.remote;

import id.co.teldarel.myiconnet.data.source.remote.Api;

import remote.FileApi;

import javax.inject.Inject;

public final class ApiRepository {
  public final Api apiService;
  public final FileApi apiFile;

  @Inject
  public ApiRepository(Api api, FileApi apiFile) {
    this.apiService = api;
    this.apiFile = apiFile;
  }
}
