/*
 * Holds stateless helpers that print fixed lines, return new Date objects, compare successive
 * system clock readings, wrap a checked exception in an unchecked one, or run empty counting
 * loops. No fields are shared, so calls need no order.
 */
package solvozo.com.xiaoshuo.yueduasf.diagnostics;

import java.util.Date;

public class ClockAndErrorProbe {
    /**
     * A checked Exception with message "Failed" is caught and rethrown as the cause of a
     * RuntimeException, so the method always ends abruptly yet declares no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a fresh Date holding the wall-clock time, in milliseconds, at that
     * moment.
     */
    Date getCurrentDate() {
        return new Date();
    }
    /**
     * The argument array is ignored.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }
    Date getCurrentTime() {
        return new Date();
    }
    /**
     * The clock is read three times, once for start and once per comparison, so the equality test
     * sees a newer value than the first test. For example, with start 1000, a first read of 1000
     * and a second read of 1001, the forward message prints.
     */
    void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrderThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloAgain(String[] ss) {
        System.out.println("Hello");
    }
    Date getCurrentDateAgain() {
        return new Date();
    }
    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getCurrentTimeAgain() {
        return new Date();
    }
    void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body. Nothing outside the loop is read or written.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
