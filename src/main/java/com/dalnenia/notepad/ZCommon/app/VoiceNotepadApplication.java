/*
 * Sets up process-wide state when the app starts. onCreate stores the instance in a static field,
 * creates the SessionUtility and builds a Retrofit Endpoints client. Until onCreate has run,
 * getInstance, getSessionUtility and getEndPoints return null. The class also keeps a
 * fingerprint-verified flag and a DashboardItemListModel in memory, shared through getters and
 * setters with any code that reaches the instance. Nothing here persists them.
 */
package com.dalnenia.notepad.ZCommon.app;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.dalnenia.notepad.ZCommon.config.ApplicationConfiguration;
import com.dalnenia.notepad.ZCommon.endpoint.Endpoints;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;
import com.dalnenia.notepad.ZCommon.utility.SessionUtility;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VoiceNotepadApplication extends MultiDexApplication {

    /**
     * Set in onCreate; being static, it lets adapters and other classes reach the app without a
     * Context.
     */
    private static VoiceNotepadApplication instance;
    public Endpoints endPoints;
    SessionUtility sessionUtility;

    public boolean isFingerprintVerified() {
        return fingerprintVerified;
    }

    public void setFingerprintVerified(boolean fingerprintVerified) {
        this.fingerprintVerified = fingerprintVerified;
    }

    boolean fingerprintVerified;

    DashboardItemListModel dashboardItemListModel;

    public Endpoints getEndPoints() {
        return endPoints;
    }

    public void setEndPoints(Endpoints endPoints) {
        this.endPoints = endPoints;
    }


    public static VoiceNotepadApplication getInstance() {
        return instance;
    }

    public SessionUtility getSessionUtility() {
        return sessionUtility;
    }

    public void setSessionUtility(SessionUtility sessionUtility) {
        this.sessionUtility = sessionUtility;
    }

    public DashboardItemListModel getDashboardItemListModel() {
        return dashboardItemListModel;
    }

    public void setDashboardItemListModel(DashboardItemListModel dashboardItemListModel) {
        this.dashboardItemListModel = dashboardItemListModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Assigned before SessionUtility and Retrofit are created, so getInstance already returns
        // this object while they are built.
        instance = this;
        this.sessionUtility = new SessionUtility(this);

        initRetrofit();
    }

    /**
     * Builds one OkHttpClient with a header interceptor, 60-second connect and read timeouts and a
     * body-level logging interceptor, then creates the Endpoints proxy from it. Calling this again
     * replaces endPoints with a proxy on a new client.
     */
    public void initRetrofit(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // header replaces any existing Content-Type value instead of adding a second one,
                // so each request through this client goes out marked as JSON.
                builder.header("Content-Type", "application/json");

                request = builder.build(); //overwrite original request
                Response response = chain.proceed(request);

                return response;
            }
        });

        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        // Added after the header interceptor, so the logged request already carries the
        // Content-Type header.
        httpClient.addInterceptor(logging);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApplicationConfiguration.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        endPoints = retrofit.create(Endpoints.class);
    }
}
