/*
 * Groups the same kinds of helpers with no Android dependency: static methods that print Hello,
 * methods that throw a RuntimeException wrapping a checked Exception, empty ten-step loops, and
 * clock-order checks that print one of three messages. The class has no fields, so calls share no
 * state and may come in any order.
 */
package com.pelsaza.story.match.puzzle.game.probes;

class ProbeSuite {
    /**
     * argv is never read, so any array or null yields the same single Hello line.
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

    void wrapFailure() {
        // Throwing and catching in one block turns the checked Exception into an unchecked one.
        // Callers see a RuntimeException whose getCause() returns the original, with message
        // Failed.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void escalateFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWithWrap() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void propagateFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs i through 0 to 9 and does nothing with it; there is no result and no side effect.
     */
    void spinCounter() { for (int i = 0; i < 10; i++) {} }

    void idleLoop() { for (int i = 0; i < 10; i++) {} }

    void tickLoop() { for (int i = 0; i < 10; i++) {} }

    void waitLoop() { for (int i = 0; i < 10; i++) {} }

    void rethrowFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortWithFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // Benign: read the clock, then compare with the earlier read.
    void checkClockOrder() {
        long start = System.currentTimeMillis();
        // The equality branch reads the clock again instead of reusing this read. If the
        // millisecond ticks between the two reads (start 500, then 500, then 501), the forward
        // message prints even though the first comparison saw no change.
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

    /**
     * Same logic as checkClockOrder and verifyClockOrder; only the timing of the reads can change
     * which message appears.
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
}
