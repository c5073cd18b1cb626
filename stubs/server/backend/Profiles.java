/*
 * Stand-in backend: profile entry: the profile fields a member sets.
 */
package backend;

class Profiles {

	Profiles(StubServer server) {
	}
}
