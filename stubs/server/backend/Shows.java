/*
 * Stand-in backend: love shows, everyday greetings, bounties and the charm rank.
 */
package backend;

class Shows {

	Shows(StubServer server) {
	}
}
