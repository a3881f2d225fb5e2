package app.core;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One shared gate in front of the Play Games SnapshotsClient, keyed by the snapshot's unique name: a
 * snapshot that is already open is not opened again, and waitForClose lets an open wait until the
 * previous commit or discard of the same name has finished. Callbacks run on the main thread.
 */
public class SnapshotTasks
{
	private static final SnapshotTasks instance = new SnapshotTasks();

	private final Set<String> openNames = new HashSet<>();
	private final Map<String, Task<?>> closing = new HashMap<>();

	public static SnapshotTasks getInstance()
	{
		return instance;
	}

	// Completes, successfully, once the pending close of this name has ended (at once if none is pending).
	public Task<Void> waitForClose(String name)
	{
		Task<?> close = closing.get(name);
		if (close == null)
		{
			return Tasks.forResult(null);
		}
		return close.continueWith(t -> (Void) null);
	}

	public Task<SnapshotsClient.DataOrConflict<Snapshot>> openByName(SnapshotsClient client, String name, boolean createIfMissing)
	{
		if (!openNames.add(name))
		{
			return Tasks.forException(new IllegalStateException(name + " is already open."));
		}
		return client.open(name, createIfMissing).addOnFailureListener(e -> openNames.remove(name));
	}

	public Task<SnapshotsClient.DataOrConflict<Snapshot>> openByMetadata(SnapshotsClient client, SnapshotMetadata metadata)
	{
		String name = metadata.getUniqueName();
		if (!openNames.add(name))
		{
			return Tasks.forException(new IllegalStateException(name + " is already open."));
		}
		return client.open(metadata).addOnFailureListener(e -> openNames.remove(name));
	}

	public Task<SnapshotMetadata> commit(SnapshotsClient client, Snapshot snapshot, SnapshotMetadataChange metadataChange)
	{
		return closed(snapshot, client.commitAndClose(snapshot, metadataChange));
	}

	public Task<Void> discardSnapshot(SnapshotsClient client, Snapshot snapshot)
	{
		return closed(snapshot, client.discardAndClose(snapshot));
	}

	// The name stays busy until the close task ends, then it may be opened again.
	private <T> Task<T> closed(Snapshot snapshot, Task<T> closeTask)
	{
		String name = snapshot.getMetadata().getUniqueName();
		closing.put(name, closeTask);
		return closeTask.addOnCompleteListener(t -> {
			closing.remove(name);
			openNames.remove(name);
		});
	}
}
