/*
 * Any read of port triggers the start, which is why each test's @Before touches it.
 */
package dk.draritia.app

import stub.lookup.LookupServer

// Starts the lookup server stand-in once per class loader and points ApiClient at it.
object Stub {
    val server = LookupServer()
    val port = server.start().also { System.setProperty("draritia.api.url", "http://127.0.0.1:$it/") }
}
