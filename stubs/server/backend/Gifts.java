/*
 * Stand-in backend: gifts, coins and coin packs.
 */
package backend;

class Gifts {

	Gifts(StubServer server) {
	}
}
