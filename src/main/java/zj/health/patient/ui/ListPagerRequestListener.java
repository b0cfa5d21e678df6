package zj.health.patient.ui;

/**
 * A task that loads a list: the first page, the next page, and whether more pages remain.
 */
public interface ListPagerRequestListener {
    /**
     * Contract a list fragment uses to page its loader: requestIndex starts over, requestNext
     * continues, and hasMore gates further requests.
     */
    void requestIndex();

    void requestNext();

    boolean hasMore();
}
