package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evtevio.oxidesurvivalisland.adg.AdgEkg;

/**
 * Kind 1: receives the bot-defence library's "MobileBotDefenseCheck" answers to AdgEkg's
 * "UpdateMBDMap" requests. Each answer goes into AdgEkg's log; its value under AdgEkg's first key
 * is the challenge, ready when the answer carries the pending token under the second key.
 */
public final class InstallReceiver extends BroadcastReceiver {
    public final int kind;

    public InstallReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 1 || intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        StringBuilder entry = new StringBuilder().append(AdgEkg.sequence.incrementAndGet());
        if (extras != null) {
            for (String name : extras.keySet()) {
                entry.append(' ').append(name).append('=').append(extras.get(name));
            }
        }
        synchronized (AdgEkg.logQueue) {
            AdgEkg.logQueue.addLast(entry.toString());
        }
        AdgEkg.latestEntry = entry.toString();

        String key = AdgEkg.primaryKey;
        String challenge = key == null ? null : intent.getStringExtra(key);
        if (challenge == null) {
            return;
        }
        String token = AdgEkg.secondaryKey == null ? null : intent.getStringExtra(AdgEkg.secondaryKey);
        if (token != null && token.equals(AdgEkg.pendingToken)) {
            AdgEkg.readyChallenge = challenge;
        } else {
            AdgEkg.pendingChallenge = challenge;
        }
    }
}
