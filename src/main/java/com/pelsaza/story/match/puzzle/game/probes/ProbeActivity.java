/*
 * An Android screen that shows the activity_probe layout when created, plus standalone helpers
 * with no fields and no shared state. The clock checks print one of three messages to standard
 * output. The loops count to ten with empty bodies, the failure methods throw a wrapped checked
 * exception, the Date methods return the current time, and the static greeting methods print
 * Hello. onCreate calls none of the helpers and no helper calls another, so each runs only when
 * invoked directly, in any order.
 */
package com.pelsaza.story.match.puzzle.game.probes;

import android.app.Activity;
import android.os.Bundle;

import com.pelsaza.story.match.puzzle.game.R;

import java.util.Date;

class ProbeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires a call through to super.onCreate; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content, so its views can only be
        // looked up after this call.
        setContentView(R.layout.activity_probe);
    }

    // Benign: read the clock, then compare with the earlier read.
    void checkClockOrder() {
        // The clock is read three times: start, a second read for the less-than test, and a third
        // for the equality test. The branch depends on two separate reads; for example, start
        // 1000, second read 1000 and third read 1001 prints the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockOrder; each call takes its own start value, so
     * earlier calls do not affect the result.
     */
    void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Idle spin loops.
    void spinCounter() { for (int i = 0; i < 10; i++) {} }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no field.
     */
    void idleLoop() { for (int i = 0; i < 10; i++) {} }

    void tickLoop() { for (int i = 0; i < 10; i++) {} }

    void rethrowFailure() {
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // the cause, so no throws clause is needed and every call ends by throwing. The wrapper's
        // message becomes the cause's toString, "java.lang.Exception: Failed".
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWithWrap() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortWithFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two results are
     * separate objects.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentTimestamp() {
        return new Date();
    }

    /**
     * args is never read, so any array or null gives the same output: Hello and a line break. The
     * name is not main, so the JVM does not start the program here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
}
