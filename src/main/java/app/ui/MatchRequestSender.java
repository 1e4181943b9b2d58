/*
 * Static helper that builds a MatchRequestTask from its arguments, in the order its constructor
 * takes them, and starts it with execute().
 */
package app.ui;

import java.util.HashMap;

public class MatchRequestSender {

    public static void send(HashMap<String, Object> body, String url, String contentType, String password, String imageUrl, TextCallback callback) {
        new MatchRequestTask(password, imageUrl, url, contentType, body, callback).execute();
    }
}
