/*
 * Stand-in backend: members' photos, private photos and invitations.
 */
package backend;

class Photos {

	Photos(StubServer server) {
	}
}
