package ui;

import com.google.firebase.FirebaseApp;
import com.midalix.use.SketchApplication;

/**
 * Start-up work of the application, run from SketchApplication.onCreate once the application
 * context is stored: it sets up the default FirebaseApp for that context.
 */
public class AppInitializer {

    public static void initialize() {
        FirebaseApp.initializeApp(SketchApplication.getAppContext());
    }
}
