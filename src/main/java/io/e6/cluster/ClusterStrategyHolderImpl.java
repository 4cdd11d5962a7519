package io.e6.cluster;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The one strategy holder of the process, shared by every connection. There are two strategies,
 * "blue" and "green"; there is none until the server names one or a call fails with the unknown
 * strategy error.
 */
public class ClusterStrategyHolderImpl implements ClusterStrategyHolder {
    public static final String BLUE = "blue";
    public static final String GREEN = "green";

    private static final Logger s_logger = LoggerFactory.getLogger(ClusterStrategyHolderImpl.class);
    private static final ClusterStrategyHolderImpl s_instance = new ClusterStrategyHolderImpl();

    private String m_sCurrentStrategy;

    private ClusterStrategyHolderImpl() {
    }

    public static ClusterStrategyHolderImpl getInstance() {
        return s_instance;
    }

    @Override
    public synchronized String getCurrentStrategy() {
        return m_sCurrentStrategy;
    }

    @Override
    public synchronized void switchStrategyTo(String sStrategy) {
        s_logger.info("Switching strategy from {} to {}", m_sCurrentStrategy, sStrategy);
        m_sCurrentStrategy = sStrategy;
    }

    /**
     * With no strategy yet, or with "green", the other one is "blue".
     */
    @Override
    public synchronized String switchStrategyWhenCurrentIs(String sStrategy) {
        if (Objects.equals(m_sCurrentStrategy, sStrategy)) {
            switchStrategyTo(BLUE.equals(m_sCurrentStrategy) ? GREEN : BLUE);
        }
        return m_sCurrentStrategy;
    }
}
