/*
 * Six empty loops, three clock-order checks, four current-Date factories, three methods that wrap
 * and throw a checked exception, and four static Hello printers. No fields exist and no method
 * calls another, so calls are independent and may come in any order.
 */
package com.pelsaza.story.match.puzzle.game.probes;

import java.util.Date;

/** Probe E: idle loops, raise/wrap, date/clock checks, greeting. */
class ProbeSuiteE {
    /**
     * Counts from 0 up to 9 with no body, producing no result.
     */
    void spinCounter() { for (int i = 0; i < 10; i++) {} }

    void idleLoop() { for (int i = 0; i < 10; i++) {} }

    // Benign: read the clock, then compare with the earlier read.
    void checkClockOrder() {
        // The two comparisons take separate readings against start; with start 70, then 70, then
        // 71, the middle test fails and the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    void tickLoop() { for (int i = 0; i < 10; i++) {} }

    /**
     * Each call returns a newly created Date set to the current millisecond.
     */
    Date currentTimestamp() {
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

    void waitLoop() { for (int i = 0; i < 10; i++) {} }

    void pauseLoop() { for (int i = 0; i < 10; i++) {} }

    void raiseFailure() {
        // The catch turns the checked Exception into a RuntimeException whose cause carries the
        // message Failed; every call throws.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentMoment() {
        return new Date();
    }

    void failWithWrap() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentInstant() {
        return new Date();
    }

    void stallLoop() { for (int i = 0; i < 10; i++) {} }

    /**
     * Prints Hello to standard output and ignores argv, which may be null.
     */
    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void showHello(String[] argv) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] argv) {
        System.out.println("Hello");
    }
}
