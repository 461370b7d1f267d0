/*
 * One Function1 class serves six unrelated callbacks, and kind selects which one runs. captured
 * holds each callback's context: a transfer session whose client receives an OverallProgress, a
 * list whose size and item content are registered on the argument, a collection or map whose
 * entries are rendered as text, a client that stores a pending socket, or a Room connection
 * manager that receives a database. The argument's type must match the kind, or the cast fails
 * with a ClassCastException.
 */
package app.data;

import androidx.room.RoomConnectionManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import co.quatero.droidvault.network.DroidVaultClient;

import java.net.Socket;
import java.util.List;
import java.util.Map;

import app.backup.state.OverallProgress;

import sync.transfer.TransferSession;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        // Any kind other than 0 to 4 falls to the default branch, so such an instance must only be
        // invoked with a SupportSQLiteDatabase.
        switch (kind) {
            case 0:
                OverallProgress overallProgress = (OverallProgress) argument;
                Intrinsics.checkNotNullParameter(overallProgress, "it");
                ((DroidVaultClient) ((TransferSession) captured).client).reportOverallProgress(overallProgress);
                return Unit.INSTANCE;

            case 1:
                s.f_2 lazyListScope = (s.f_2) argument;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) captured;
                int size = list.size();
                z.s_2 itemContent = new z.s_2(new A0.j_2(18, list), 23, new ComposableLambdaImpl(-632812321, new L0.c_2(1, list), true));
                B.l_2 lazyScopeImpl = lazyListScope.a;
                lazyScopeImpl.getClass();
                if (size < 0) {
                    throw new IllegalArgumentException(A.HashHelper.format(size, "size should be >=0, but was ").toString());
                }
                if (size != 0) {
                    // The interval's start is the current d, and d is then advanced by size. For d
                    // = 3 and four items, the interval starts at 3 and d becomes 7. A negative
                    // size throws before this point, and an empty list adds nothing.
                    t.h_2 lazyInterval = new t.h_2(lazyScopeImpl.d, size, itemContent);
                    lazyScopeImpl.d += size;
                    ((L.d_2) lazyScopeImpl.e).b(lazyInterval);
                }
                return Unit.INSTANCE;

            case 2:
                // An element that is the collection itself prints as "(this Collection)". Passing
                // it to String.valueOf would call the collection's own toString again and recurse
                // without end.
                return argument == ((kotlin.collections.AbstractCollection) captured) ? "(this Collection)" : String.valueOf(argument);

            case 3:
                Map.Entry entry = (Map.Entry) argument;
                Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap abstractMap = (kotlin.collections.AbstractMap) captured;
                abstractMap.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The key and the value are each checked against the map itself, so a map holding
                // itself as a key with value 1 prints "(this Map)=1" rather than recursing.
                StringBuilder append = sb.append(key == abstractMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return append.append(value != abstractMap ? String.valueOf(value) : "(this Map)").toString();

            case 4:
                return DroidVaultClient.storePendingRawSocket((DroidVaultClient) captured, (Socket) argument);

            default:
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) argument;
                Intrinsics.checkNotNullParameter(database, "db");
                ((RoomConnectionManager) captured).supportDatabase = database;
                return Unit.INSTANCE;
        }
    }
}
