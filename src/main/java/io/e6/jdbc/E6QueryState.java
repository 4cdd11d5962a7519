/*
 * Times one query per thread in three phases and stores the id the caller passes in when planning
 * ends. Every value lives in a ThreadLocal, so the calls must run on one thread in the order
 * startPlanning, planningCompleteFor, startExecution, stopExecution. The getters then return that
 * thread's last results. The total timer starts with planning and stops with execution, so it
 * covers both phases and any gap between them.
 */
package io.e6.jdbc;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class E6QueryState {

    private static final ThreadLocal<String> queryId = new ThreadLocal<>();
    private static final ThreadLocal<Long> planningTime = new ThreadLocal<>();
    private static final ThreadLocal<Long> executionTime = new ThreadLocal<>();
    private static final ThreadLocal<Long> totalTime = new ThreadLocal<>();
    private static final ThreadLocal<StopWatch> planningTimer = new ThreadLocal<>();
    private static final ThreadLocal<StopWatch> executionTimer = new ThreadLocal<>();
    private static final ThreadLocal<StopWatch> totalTimer = new ThreadLocal<>();

    private static final Logger logger = LoggerFactory.getLogger(E6QueryState.class);

    public static void startPlanning() {
        logger.info("Starting planning and total timers");
        planningTimer.set(StopWatch.createStarted());
        totalTimer.set(StopWatch.createStarted());
        // Clears the previous query's id, so getQueryId returns null until planningCompleteFor
        // sets the new one.
        queryId.remove();
    }

    public static String getQueryId() {

        return queryId.get();
    }

    public static void planningCompleteFor(String userQueryId) {

        logger.info("Planning done. Setting query id {}", userQueryId);
        queryId.set(userQueryId);
        planningTimer.get().stop();
        planningTime.set(planningTimer.get().getTime(TimeUnit.MILLISECONDS));
    }

    public static long getPlanningTime() {
        // Unboxes the stored Long, so calling this on a thread where planningCompleteFor has not
        // run throws NullPointerException; the other two time getters behave the same way.
        return planningTime.get();
    }

    public static void startExecution() {
        logger.info("Starting execution for {}", getQueryId());
        executionTimer.set(StopWatch.createStarted());
    }

    public static void stopExecution() {
        logger.info("Stopping execution for {}", getQueryId());
        executionTimer.get().stop();
        totalTimer.get().stop();

        executionTime.set(executionTimer.get().getTime(TimeUnit.MILLISECONDS));
        totalTime.set(totalTimer.get().getTime(TimeUnit.MILLISECONDS));
    }

    public static long getExecutionTime() {
        return executionTime.get();
    }

    public static long getTotalTime() {
        return totalTime.get();
    }
}
