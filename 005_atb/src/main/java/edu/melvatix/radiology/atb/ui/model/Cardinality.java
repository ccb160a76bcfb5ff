package edu.melvatix.radiology.atb.ui.model;

/**
 * How many answers a question takes, from min to max; Long.MAX_VALUE stands for no upper limit.
 */
public class Cardinality {

    /**
     * Use this as max for no upper limit. min and max are kept exactly as given.
     */
    public static final long UNBOUNDED = Long.MAX_VALUE;

    private final long min;
    private final long max;

    public Cardinality(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }

}
