/*
 * Stand-in backend: posts (body shows), their comments, likes and greetings.
 */
package backend;

class Posts {

	Posts(StubServer server) {
	}
}
