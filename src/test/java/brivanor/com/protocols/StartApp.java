/*
 * Finds the launcher activity from the manifest's launch intent instead of naming MainActivity,
 * starts it with that intent, and idles the main looper so posted work has run. It then prints the
 * texts of any showing dialog, followed by those of the activity's window, each section headed by
 * "==".
 */
package brivanor.com.protocols;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, the Android host here, as the launcher does, and prints what
 * the first screen of a phone shows. The README's start command runs it; the tests leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the latest dialog is printed; null means no dialog was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog");
            print(dialog.getWindow().getDecorView());
        }
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        List<TextView> texts = new ArrayList<>();
        AppTest.collectTexts(view, texts);
        for (TextView text : texts) {
            // Empty TextViews are left out, so the output holds only words that are on screen.
            if (text.getText().length() > 0) {
                System.out.println(text.getText());
            }
        }
    }
}
