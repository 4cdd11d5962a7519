package io.e6.cluster;

/**
 * Holds the routing strategy that the server expects in the "strategy" header of each call.
 */
public interface ClusterStrategyHolder {

    /**
     * The strategy to send, or null while none is known.
     */
    String getCurrentStrategy();

    /**
     * Takes the strategy that the server announced.
     */
    void switchStrategyTo(String sStrategy);

    /**
     * Flips to the other strategy only while the current one is sStrategy, so that callers that
     * failed with the same strategy flip once between them, and returns the current strategy.
     */
    String switchStrategyWhenCurrentIs(String sStrategy);
}
