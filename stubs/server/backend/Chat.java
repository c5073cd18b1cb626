/*
 * Stand-in backend: chat messages between two members, and uploaded files.
 */
package backend;

class Chat {

	Chat(StubServer server) {
	}
}
