// Replacement for MVPArms (com.jess.arms) RepositoryManager: Retrofit services, created once each.
package com.jess.arms.integration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        // Each service stays cached for the manager's lifetime with no eviction, unlike MVPArms,
        // which keeps services in a size-limited cache.
        return service.cast(mServices.computeIfAbsent(service, mRetrofit::create));
    }
}
