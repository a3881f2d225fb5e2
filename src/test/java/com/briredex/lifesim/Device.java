package com.briredex.lifesim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start on its host: Robolectric plays the device. Boots the Application, then the launcher
 * activity, follows every activity it starts, runs the steps given in -Dsteps (separated by ';') and prints the
 * visible texts of the screen after each one (a PNG of each screen goes to target/screens), with the toast the step
 * showed and the intents it sent to other apps. A step that a player could not take fails with its reason.
 * Steps: tap:ID or tap:ID#N (the N-th shown, from 1), text:LABEL, type:ID=TEXT or type:=TEXT (the open dialog's
 * field), choose:ID=N (spinner entry, from 1), seek:ID=N, dialog:positive|negative|neutral, back, rotate, ticks:N.
 * Not part of the test run: start it with `mvn -q test -Dtest=Device -Dsteps=...`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    private int screen, toasts;

    @Test
    public void start() {
        Driver device = new Driver();
        show(device, "start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            try {
                device.step(step.trim());
            } catch (AssertionError refused) {
                System.out.println("== " + step.trim() + " -> refused: " + refused.getMessage());
                throw refused;
            }
            show(device, step.trim());
        }
    }

    private void show(Driver device, String step) {
        System.out.println("== " + step + " -> " + device.current.getClass().getSimpleName());
        for (String text : device.texts()) System.out.println("  " + text);
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        for (String intent : device.sent) System.out.println("  sent: " + intent);
        device.sent.clear();
        try {
            View root = device.current.getWindow().getDecorView();
            File dir = new File("target/screens");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, (++screen) + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception | LinkageError e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }
}
