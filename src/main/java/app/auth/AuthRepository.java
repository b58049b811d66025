/*
 * Declares auth operations: adding listeners, reading the token, observing session strings through
 * RxJava, and saving credentials, which may throw IOException.
 */
package app.auth;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

public interface AuthRepository {
    interface Listener {
    }

    void addListener(Listener listener);

    String getToken();

    Observable<String> observeSession();

    void saveCredentials(String userName, String password) throws IOException;
}
