// Stands in for the device that hosts the app: it starts the API server from stubs/, launches
// StartupActivity under Robolectric with the API base URL pointing at that server, lets the app
// run, and prints the texts its screen shows. Run it with the README's start command.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import apiserver.ApiServer;

import com.rentalia.stewarts_gc.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("api.port", 0));
        System.setProperty("api.base.url", server.baseUrl());
        try {
            ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
            runFor(Duration.ofSeconds(Long.getLong("run.seconds", 5)));
            AppCompatActivity activity = controller.get();
            System.out.println("== The screen (title: " + activity.getSupportActionBar().getTitle() + ")");
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println(text);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets time pass, running what the app posts to its main thread. */
    public static void runFor(Duration duration) throws InterruptedException {
        long end = System.nanoTime() + duration.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The non-empty texts of the shown views, top to bottom. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
