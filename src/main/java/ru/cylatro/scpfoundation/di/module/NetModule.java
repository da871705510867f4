/*
 * Builds the networking graph: one OkHttpClient with a User-Agent header and basic logging, a
 * Retrofit instance whose base URL ApiClient extends with page paths, and the ApiClient itself.
 * Every provider is @Singleton, so all injections share these instances for the life of the
 * component.
 */
package ru.cylatro.scpfoundation.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.cylatro.scpfoundation.api.ApiClient;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;
import timber.log.Timber;

@Module
public class NetModule {

    /**
     * This value must end with a slash, as must any SCP_SITE_URL override; otherwise Retrofit
     * rejects the base URL.
     */
    private static final String SITE_URL = "http://scpfoundation.ru/";
    private static final String USER_AGENT = "Android wiki reader";

    @Provides
    @Named("headers")
    @Singleton
    Interceptor providesHeadersInterceptor() {
        // header() replaces any User-Agent already on the request rather than adding a second one.
        return chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build());
    }

    @Provides
    @Named("logging")
    @Singleton
    Interceptor providesLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Timber.d(message));
        // BASIC logs only the request and response lines, without headers or bodies, through
        // Timber at debug level.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient providesOkHttpClient(@Named("headers") Interceptor headersInterceptor, @Named("logging") Interceptor loggingInterceptor) {
        // Interceptors run in the order they are added, so the logging interceptor sees requests
        // that already carry the User-Agent.
        return new OkHttpClient.Builder()
                .addInterceptor(headersInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    TypeAdapterFactory providesTypeAdapterFactory() {
        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                return null;
            }
        };
    }

    @Provides
    @Singleton
    Converter.Factory providesConverterFactory(TypeAdapterFactory typeAdapterFactory) {
        return GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(typeAdapterFactory).create());
    }

    @Provides
    @Singleton
    CallAdapter.Factory providesCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit providesRetrofit(OkHttpClient okHttpClient, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
        // When the SCP_SITE_URL environment variable is set, it replaces the default site address;
        // otherwise SITE_URL is used.
        String siteUrl = System.getenv("SCP_SITE_URL");
        return new Retrofit.Builder()
                .baseUrl(siteUrl != null ? siteUrl : SITE_URL)
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    @Provides
    @Singleton
    ApiClient providerApiClient(OkHttpClient okHttpClient, Retrofit retrofit, MyPreferenceManager preferenceManager) {
        return new ApiClient(okHttpClient, retrofit, preferenceManager);
    }
}
