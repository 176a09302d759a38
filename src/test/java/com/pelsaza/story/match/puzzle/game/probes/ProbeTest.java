/*
 * Checks the probe classes: that ProbeActivity's screen has one root FrameLayout, and what each
 * probe routine prints, throws or returns. printed captures the output by swapping System.out for
 * a buffer around one routine. It hands back the text with \r\n line ends turned into \n.
 */
package com.pelsaza.story.match.puzzle.game.probes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {

    @Test
    public void probeScreenShowsItsLayout() {
        // setupActivity creates and resumes the activity in one step.
        ProbeActivity activity = Robolectric.setupActivity(ProbeActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content holds the view given to setContentView, so a single FrameLayout
        // child means the layout's root is a FrameLayout.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }

    @Test
    public void probeRoutines() {
        // A null argument must still print the greeting.
        assertEquals("Hello\n", printed(() -> ProbeSuite.printGreeting(null)));
        assertEquals("Hello\n", printed(() -> ProbeActivity.broadcastHello(new String[0])));

        // The clock checks compare readings taken at run time, so any of the three verdicts is
        // accepted; only the exact wording is fixed.
        List<String> clockLines = Arrays.asList("Time travelling, woo hoo!\n", "Time stood still!\n",
                "Ok, time still moving forward\n");
        assertTrue(clockLines.contains(printed(() -> new ProbeSuiteB().auditClock())));
        assertTrue(clockLines.contains(printed(() -> new ProbeSuiteF().checkClockOrder())));

        try {
            new ProbeSuiteC().raiseFailure();
            // fail throws AssertionError, which is not a RuntimeException, so it passes the catch
            // below and fails the test.
            fail("raiseFailure returned");
        } catch (RuntimeException e) {
            // The thrown RuntimeException wraps the failure; the message is read from its cause,
            // which therefore must not be null.
            assertEquals("Failed", e.getCause().getMessage());
        }

        ProbeSuiteD probe = new ProbeSuiteD();
        // Two calls must give two distinct objects; equal values are allowed.
        assertNotSame(probe.currentDate(), probe.currentDate());
    }

    private static String printed(Runnable routine) {
        // Kept so that the real stream is restored even if the routine throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(new PrintStream(buffer, true));
        try {
            routine.run();
        } finally {
            System.setOut(out);
        }
        // println ends lines with the platform separator, so \r\n is folded to \n and the expected
        // strings hold on every platform.
        return buffer.toString().replace("\r\n", "\n");
    }
}
