// Stand-in for p.a.f.f.b.a, the shrunk name of io.reactivex.rxjava3.internal.functions.Functions:
// d is the missing-error handler, b the empty action and c the empty consumer, each handed on.
package p.a.f.f.b;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a {
    public static final p.a.f.e.b d = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) error));

    public static final p.a.f.e.a b = Functions.EMPTY_ACTION::run;

    public static final p.a.f.e.b c = value -> {
    };
}
