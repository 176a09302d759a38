/*
 * Four static Hello printers, five clock-order checks, six empty ten-step loops, two current-Date
 * factories and three methods that throw a wrapped checked exception. The class has no fields, so
 * nothing passes between calls, and each method can be used on its own in any order.
 */
package com.pelsaza.story.match.puzzle.game.probes;

import java.util.Date;

/** Probe F: raise/wrap, clock checks, loops, and benign utilities. */
class ProbeSuiteF {
    /**
     * Static and argv is never read; prints one Hello line.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    // Benign: read the clock, then compare with the earlier read.
    void checkClockOrder() {
        // Reads the clock three times. With start 40, a second read of 39 prints the time-travel
        // message, and a second and third read of 40 prints the standing-still message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCounter() { for (int i = 0; i < 10; i++) {} }

    Date currentDate() {
        return new Date();
    }

    void idleLoop() { for (int i = 0; i < 10; i++) {} }

    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Wraps the Exception with message Failed as the cause of a RuntimeException and throws it, so
     * no call returns normally.
     */
    void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] argv) {
        System.out.println("Hello");
    }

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

    void tickLoop() { for (int i = 0; i < 10; i++) {} }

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

    void waitLoop() { for (int i = 0; i < 10; i++) {} }

    /**
     * Same three-read comparison, with the same three possible messages.
     */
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

    void wrapFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void auditClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() { for (int i = 0; i < 10; i++) {} }

    void stallLoop() { for (int i = 0; i < 10; i++) {} }

    /**
     * Returns a fresh Date at the current millisecond, separate from any earlier result.
     */
    Date currentMoment() {
        return new Date();
    }

    /**
     * Every call throws; getCause() on the caught RuntimeException returns the Exception with
     * message Failed.
     */
    void failWithWrap() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
}
