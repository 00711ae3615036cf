/*
 * Exercises the favourites DAO on a fresh in-memory Room database for each test: insert, update,
 * list order and delete, and checks that recents stay separate.
 */
package com.privalix.android.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceDatabaseTest {
    private PlaceDatabase db;

    @Before
    public void open() {
        // The database is in memory, so nothing survives close(); main-thread queries are allowed
        // because the DAO is called directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PlaceDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void favouritesAreStoredUpdatedAndListedNewestFirst() {
        FavoriteRecentDao dao = db.favoriteRecentDao();
        dao.insertFavorite(new FavoritePlace("Home", "p1", "jibun", "road", 37.5, 127.0, 100L, 100L));
        dao.insertFavorite(new FavoritePlace("Office", "p2", null, "road 2", 37.4, 127.1, 200L, 200L));
        // Same values as the first Home, except the road and the last number, 300.
        FavoritePlace home = new FavoritePlace("Home", "p1", "jibun", "new road", 37.5, 127.0, 100L, 300L);
        dao.updateFavorite(home);

        List<FavoritePlace> list = dao.getFavorites();
        assertEquals(2, list.size());
        // The expected order follows the seventh value: Office's 200 comes before Home's 100, even
        // though the update raised Home's last value to 300.
        assertEquals("Office", list.get(0).getName());
        // The comparison with home relies on FavoritePlace being equal by value, and it shows that
        // the update replaced the road.
        assertEquals(home, list.get(1));

        dao.deleteFavorite(list.get(0));
        assertEquals(1, dao.getFavorites().size());
        // Favourites never appear among the recents.
        assertEquals(0, dao.getRecents().size());
    }
}
