/*
 * Dagger module that builds the networking stack in one chain: interceptors go into an
 * OkHttpClient, that client backs two Retrofit instances with different base URLs, and each
 * Retrofit creates one API interface. Every binding is @Singleton, so both APIs share one client
 * and one interceptor chain. The two interceptor methods return their argument as a plain
 * Interceptor.
 */
package app.di;

import dagger.Module;
import dagger.Provides;

import id.co.teldarel.myiconnet.data.source.remote.Api;

import java.util.Collections;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import app.data.remote.AuthInterceptor;
import remote.FileApi;
import app.data.remote.UnauthorizedInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import io.reactivex.schedulers.Schedulers;

@Module
public final class NetworkModule {
  @Provides
  @Singleton
  public final Interceptor provideRequestInterceptor(AuthInterceptor interceptor) {
    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
    return (Interceptor)interceptor;
  }

  @Provides
  @Singleton
  public final Interceptor provideResponseInterceptor(UnauthorizedInterceptor interceptor) {
    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
    return (Interceptor)interceptor;
  }

  @Provides
  @Singleton
  public final OkHttpClient provideOkHttpClient(AuthInterceptor requestInterceptor, UnauthorizedInterceptor responseInterceptor) {
    Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
    Intrinsics.checkNotNullParameter(responseInterceptor, "responseInterceptor");
    // Follows redirects that switch between http and https.
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder().followSslRedirects(true);
    // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
    List protocols = Collections.singletonList(Protocol.HTTP_1_1);
    Intrinsics.checkNotNullExpressionValue(protocols, "singletonList(Protocol.HTTP_1_1)");
    // The setting backend.url (e.g. http://127.0.0.1:8089) points both hosts at a backend on
    // this machine: api paths keep their path, cdn paths go under /cdn. Unset, the code's URLs stand.
    String backend = System.getProperty("backend.url");
    if (backend != null) {
      // HttpUrl.get throws IllegalArgumentException on a malformed value, so a bad property fails
      // when the client is built, not on a request.
      HttpUrl target = HttpUrl.get(backend);
      builder.addInterceptor(chain -> {
        HttpUrl url = chain.request().url();
        String cdnRoot = "/icrm-be-cdn-production";
        if (!url.host().equals("api.portal.example") && !url.host().equals("cdn.portal.example")) {
          return chain.proceed(chain.request());
        }
        // Query and fragment carry over; target.port() gives the scheme's default port when the
        // property names none.
        HttpUrl.Builder moved = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port());
        if (url.host().equals("cdn.portal.example") && url.encodedPath().startsWith(cdnRoot)) {
          moved.encodedPath("/cdn" + url.encodedPath().substring(cdnRoot.length()));
        }
        // Method, headers and body stay the same; only the URL is replaced.
        return chain.proceed(chain.request().newBuilder().url(moved.build()).build());
      });
    }
    // Requests pass the interceptors in the order added: the backend redirect (when set), logging,
    // then auth, then unauthorized.
    // Responses pass them in reverse. Logging at NONE records nothing.
    return builder.protocols(protocols).addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)).addInterceptor(requestInterceptor).addInterceptor(responseInterceptor).build();
  }

  @Provides
  @Singleton
  public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    // Retrofit tries converters in the order added, so String and primitive bodies go through the
    // scalars converter as plain text and everything else through Gson as JSON; calls subscribe on
    // the io scheduler.
    return (new Retrofit.Builder()).baseUrl("https://api.example/").client(okHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
  }

  @Provides
  @Named("retrofit_file")
  @Singleton
  public final Retrofit provideFileRetrofit(OkHttpClient okHttpClient) {
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    // Relative endpoint paths resolve under cdn-production/, because the base URL ends with a
    // slash; only Gson is registered here.
    return (new Retrofit.Builder()).baseUrl("https://files.example/cdn-production/").client(okHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).build();
  }

  @Provides
  @Singleton
  public final Api provideApi(Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Uses the unnamed Retrofit; provideFileApi takes the one qualified as retrofit_file.
    return retrofit.create(Api.class);
  }

  @Provides
  @Singleton
  public final FileApi provideFileApi(@Named("retrofit_file") Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    return retrofit.create(FileApi.class);
  }
}
