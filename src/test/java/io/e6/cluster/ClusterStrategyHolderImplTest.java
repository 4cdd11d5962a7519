/*
 * Checks that the strategy holder flips only while the strategy a caller failed with is still
 * current, and returns the strategy in force afterwards.
 */
package io.e6.cluster;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ClusterStrategyHolderImplTest {

    @Test
    void flipsOnlyWhileTheFailedStrategyIsCurrent() {
        ClusterStrategyHolder holder = ClusterStrategyHolderImpl.getInstance();
        // The holder is a shared instance, so the test first resets it to no strategy.
        holder.switchStrategyTo(null);
        assertEquals("blue", holder.switchStrategyWhenCurrentIs(null));
        // A second connection that failed with the same strategy finds it flipped already.
        assertEquals("blue", holder.switchStrategyWhenCurrentIs(null));
        assertEquals("green", holder.switchStrategyWhenCurrentIs("blue"));
        assertEquals("green", holder.switchStrategyWhenCurrentIs("blue"));
        // Green is current, so it flips back to blue.
        assertEquals("blue", holder.switchStrategyWhenCurrentIs("green"));
        holder.switchStrategyTo("green");
        assertEquals("green", holder.getCurrentStrategy());
    }
}
