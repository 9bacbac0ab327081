/*
 * Plain JUnit tests for ClockAndErrorProbe. They capture what it prints to System.out and compare
 * the trimmed text, and they check the exception that throwWrappedFailure throws: its exact class
 * and its cause's message.
 */
package solvozo.com.xiaoshuo.yueduasf.diagnostics

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class ClockAndErrorProbeTest {
    private fun printed(action: () -> Unit): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        // Autoflush makes each println reach the buffer at once. The finally block restores the
        // real System.out even if the action throws, so later tests print normally.
        System.setOut(PrintStream(buffer, true))
        try {
            action()
        } finally {
            System.setOut(out)
        }
        // trim drops the line break that println adds.
        return buffer.toString().trim()
    }

    @Test
    fun printsHelloAndAClockThatMovesForwardOrStands() {
        assertEquals("Hello", printed { ClockAndErrorProbe.printHello(arrayOf()) })
        val clock = printed { ClockAndErrorProbe().checkClockOrder() }
        // Kotlin assert checks only when JVM assertions are enabled. Either message is accepted,
        // because which one appears depends on the clock.
        assert(clock == "Ok, time still moving forward" || clock == "Time stood still!") { clock }
    }

    @Test
    fun wrapsTheCheckedFailure() {
        val error = runCatching { ClockAndErrorProbe().throwWrappedFailure() }.exceptionOrNull()
        // Comparing the exact class means a subclass of RuntimeException would fail.
        assertEquals(RuntimeException::class.java, error!!.javaClass)
        assertEquals("Failed", error.cause!!.message)
    }
}
