package com.sollelix.sollelix.operation;

/**
 * Background thread that UpOperation starts on each start command.
 */
class UpWorker extends Thread {

    /**
     * Held so that the thread can reach the operation that started it.
     */
    final UpOperation service;

    UpWorker(UpOperation service) {
        this.service = service;
    }
}
