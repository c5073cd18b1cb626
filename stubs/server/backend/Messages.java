/*
 * Stand-in backend: the message list, notices and who visited whom.
 */
package backend;

class Messages {

	Messages(StubServer server) {
	}
}
