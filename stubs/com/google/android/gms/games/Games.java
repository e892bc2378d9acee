// Stand-in for Google Play Games services, a games service that no registry here serves: it keeps
// the scores submitted to each leaderboard and the achievements unlocked, and sends nothing.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {

    private Games() {
    }

    public static final class Leaderboards {

        /** The last score submitted to each leaderboard, by leaderboard id. */
        public static final Map<String, Long> submitted = new HashMap<String, Long>();

        private Leaderboards() {
        }

        public static Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
            return new Intent(Games.class.getName() + ".LEADERBOARD").putExtra("leaderboard", leaderboardId);
        }

        public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            submitted.put(leaderboardId, score);
        }
    }

    public static final class Achievements {

        /** The ids of the achievements unlocked. */
        public static final Set<String> unlocked = new HashSet<String>();

        private Achievements() {
        }

        public static void unlock(GoogleApiClient apiClient, String achievementId) {
            unlocked.add(achievementId);
        }
    }
}
