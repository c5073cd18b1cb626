/*
 * Tests of the own page and the private photo album against the test server. The first test stores
 * two private photos and opens MineActivity. It checks the name and photo count, then follows the
 * private-photos link, which passes the count as "NUM". In the album it switches to edit mode and
 * deletes a photo through a confirmation dialog. The second test asks Carol's album to delete
 * another user's photo and expects the server's refusal as a toast, with the count left at zero.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

public class MineTest extends ServerTest {

	@Test
	public void ownPageOpensAlbumWherePhotoIsDeleted() throws Exception {
		long me = logInNewUser("Carol");
		UserSpaceTest.addPrivatePhoto(server, me, 7);
		UserSpaceTest.addPrivatePhoto(server, me, 8);
		MineActivity mine = Robolectric.setupActivity(MineActivity.class);
		waitFor(() -> mine.userProfile != null);
		assertEquals("Carol", ((TextView) mine.findViewById(R.id.mine_name)).getText().toString());
		assertEquals("Private photos: 2", ((TextView) mine.findViewById(R.id.mine_photo_count)).getText().toString());

		mine.findViewById(R.id.mine_private_photos).performClick();
		Intent intent = shadowOf(mine).getNextStartedActivity();
		assertEquals(2, intent.getIntExtra("NUM", 0));
		MinePrivatePhotoActivity album = Robolectric.buildActivity(MinePrivatePhotoActivity.class, intent).setup().get();
		waitFor(() -> album.adapter != null);
		GridView grid = album.findViewById(R.id.mine_private_grid);
		// Three cells: the add tile at position 0, then the two photos.
		assertEquals(3, grid.getAdapter().getCount());

		// the add tile opens the camera for the private list
		grid.performItemClick(null, 0, 0);
		assertEquals(3, shadowOf(album).getNextStartedActivity().getIntExtra("WAY", 0));

		album.findViewById(R.id.mine_private_edit).performClick();
		// With edit mode on, tapping the first photo, id 7, brings up a confirmation dialog
		// instead of opening it.
		grid.performItemClick(null, 1, 1);
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.ok).performClick();
		waitFor(() -> grid.getAdapter().getCount() == 2);
		assertEquals("Photo deleted", ShadowToast.getTextOfLatestToast());
		assertEquals(1, album.photoCount);
		// Photo 8 being the one left shows that photo 7 was removed.
		assertEquals(8, album.photos.get(0).getPhotoId());
	}

	@Test
	public void deletingAPhotoNotYoursIsRefused() throws Exception {
		long other = server.addUser("Dan", "pw", 1, 30);
		UserSpaceTest.addPrivatePhoto(server, other, 9);
		logInNewUser("Carol");
		MinePrivatePhotoActivity album = Robolectric.setupActivity(MinePrivatePhotoActivity.class);
		waitFor(() -> album.adapter != null);
		// Photo 9 is Dan's and is not in Carol's grid, so the delete is called directly rather
		// than through a tap.
		album.deletePhoto(9);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("No such photo of yours", ShadowToast.getTextOfLatestToast());
		assertEquals(0, album.photoCount);
	}
}
