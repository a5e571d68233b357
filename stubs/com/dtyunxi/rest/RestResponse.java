/*
 * Wraps one value, which is written through its getter as the JSON data field the tests read.
 */
package com.dtyunxi.rest;

/**
 * Stand-in for the framework's response wrapper, which no registry serves: it carries the
 * wrapped value, written to the JSON body as "data".
 */
public class RestResponse<T> {

    private final T data;

    public RestResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
