package com.example.tfpc.tfpc.Interface;

/**
 * Callback interface for loading more data
 */
public interface OnLoadMoreListener {

    /**
     * Takes no arguments, so the implementer must track what to fetch next.
     */
    void onLoadMore();
}
