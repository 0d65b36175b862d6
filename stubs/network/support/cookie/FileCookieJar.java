// Stand-in for the HTTP library's cookie jar, which no registry serves: an OkHttp CookieJar that
// keeps each host's cookies in a file of its folder.
package network.support.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class FileCookieJar implements CookieJar {
    private final File directory;

    public FileCookieJar(File directory) {
        this.directory = directory;
    }

    /** Replaces the stored cookies of the same name, keeps the rest, and drops expired ones. */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : load(url)) {
            boolean replaced = false;
            for (Cookie c : cookies) replaced |= c.name().equals(old.name());
            if (!replaced) kept.add(old);
        }
        kept.addAll(cookies);
        StringBuilder sb = new StringBuilder();
        for (Cookie c : kept) {
            if (c.expiresAt() > System.currentTimeMillis()) sb.append(c).append('\n');
        }
        try {
            directory.mkdirs();
            Files.write(file(url).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie c : load(url)) {
            if (c.expiresAt() > System.currentTimeMillis() && c.matches(url)) matching.add(c);
        }
        return matching;
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        File f = file(url);
        if (!f.exists()) return cookies;
        try {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                Cookie c = Cookie.parse(url, line);
                if (c != null) cookies.add(c);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cookies;
    }

    private File file(HttpUrl url) {
        return new File(directory, url.host());
    }
}
