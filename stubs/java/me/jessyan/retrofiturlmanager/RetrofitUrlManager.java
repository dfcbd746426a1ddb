// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served by the registries here): only the members this app calls.
package me.jessyan.retrofiturlmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Rewrites a request's scheme, host and port (and puts the domain's path in front of the request's
 * path) by the base URL registered under the name in its "Domain-Name" header. The header is removed.
 */
public final class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null || domainUrl == null) {
            throw new NullPointerException("domainName and domainUrl cannot be null");
        }
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
        }
    }

    private HttpUrl fetchDomain(String domainName) {
        synchronized (mDomainNameHub) {
            return mDomainNameHub.get(domainName);
        }
    }

    public Request processRequest(Request request) {
        if (request == null) {
            return null;
        }
        List<String> names = request.headers(DOMAIN_NAME);
        if (names.isEmpty()) {
            return request;
        }
        if (names.size() > 1) {
            throw new IllegalArgumentException("Only one Domain-Name in the headers");
        }
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = fetchDomain(names.get(0));
        if (domainUrl != null) {
            newBuilder.url(parseUrl(domainUrl, request.url()));
        }
        return newBuilder.build();
    }

    private static HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (int i = 0; i < url.pathSize(); i++) {
            builder.removePathSegment(0);
        }
        List<String> segments = new ArrayList<>(domainUrl.encodedPathSegments());
        segments.addAll(url.encodedPathSegments());
        for (String segment : segments) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.scheme(domainUrl.scheme()).host(domainUrl.host()).port(domainUrl.port()).build();
    }
}
