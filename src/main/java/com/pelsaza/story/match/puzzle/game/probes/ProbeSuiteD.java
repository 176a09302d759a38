/*
 * Five clock-order checks, three methods that wrap and throw a checked exception, four
 * current-Date factories, two empty loops and six static Hello printers. The class holds no state,
 * so any method may be called alone and in any order. The Date methods return new objects set to
 * the current time, and the clock checks print one of three fixed messages.
 */
package com.pelsaza.story.match.puzzle.game.probes;

import java.util.Date;

/** Probe D: raise/wrap, date, clock checks, loops, greeting. */
class ProbeSuiteD {
    void raiseFailure() {
        // The catch wraps the Exception with message Failed in a RuntimeException and rethrows, so
        // every call ends in an unchecked throw.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // Benign: read the clock, then compare with the earlier read.
    void checkClockOrder() {
        // start is the baseline read; the next two comparisons each read the clock again. For
        // example, 300, 299 prints the backward message, and 300, 300, 300 prints the
        // standing-still one.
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
     * Each call allocates a new Date at the current millisecond.
     */
    Date currentDate() {
        return new Date();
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

    Date currentTimestamp() {
        return new Date();
    }

    Date currentMoment() {
        return new Date();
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

    /**
     * Same as the other Date factories here; a caller that changes the returned Date with setTime
     * affects only that object.
     */
    Date currentInstant() {
        return new Date();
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

    /**
     * Same three-read clock check; the result depends only on the timing of the reads.
     */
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

    void wrapFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop runs ten times and does nothing, leaving no trace once it returns.
     */
    void spinCounter() { for (int i = 0; i < 10; i++) {} }

    void idleLoop() { for (int i = 0; i < 10; i++) {} }

    void abortWithFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * argv is never used; a single Hello line is printed.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void showHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] argv) {
        System.out.println("Hello");
    }
}
