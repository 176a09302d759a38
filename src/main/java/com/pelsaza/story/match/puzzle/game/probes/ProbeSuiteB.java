/*
 * Independent helpers in a class with no fields. It has three methods that throw a
 * RuntimeException wrapping a checked Exception, two empty loops, three factories for the current
 * Date, five clock-order checks and seven static Hello printers. Each method reads only the system
 * clock or nothing at all, and none calls another, so the order of calls does not matter.
 */
package com.pelsaza.story.match.puzzle.game.probes;

import java.util.Date;

/** Probe B: raise/wrap, date, loops, clock checks, greeting. */
class ProbeSuiteB {
    void propagateFailure() {
        // The catch takes the Exception thrown one line earlier and always rethrows, so no call of
        // this method returns normally.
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

    /**
     * The counter starts at 0 and the loop ends when i reaches 10, after ten empty steps.
     */
    void spinCounter() { for (int i = 0; i < 10; i++) {} }

    void idleLoop() { for (int i = 0; i < 10; i++) {} }

    Date currentDate() {
        // Date's no-argument constructor uses System.currentTimeMillis, so the result matches a
        // clock read taken at the same moment.
        return new Date();
    }

    Date currentTimestamp() {
        return new Date();
    }

    Date currentMoment() {
        return new Date();
    }

    // Benign: read the clock, then compare with the earlier read.
    void checkClockOrder() {
        // start holds the first reading in milliseconds since the epoch, and both comparisons
        // below take their own reads against it. The wall clock can be set back, so reads of 2000
        // then 1999 print the time-travel message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Repeats the same three-read logic; outputs differ between calls only through timing.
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

    /**
     * Static, so it runs without an instance. argv is ignored and one Hello line goes to standard
     * output.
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

    public static void greetUser(String[] argv) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] argv) {
        System.out.println("Hello");
    }
}
