/*
 * Keeps cookies in memory, per exact host, for the lifetime of the client; they are lost when the
 * process ends.
 */
package app.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

class MemoryCookieJar implements CookieJar {

    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<String, List<Cookie>>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = cookieStore.get(httpUrl.host());
        return cookies == null ? new ArrayList<Cookie>() : cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        // Replaces the host's whole list, so cookies from earlier responses are dropped.
        cookieStore.put(httpUrl.host(), cookies);
    }
}
