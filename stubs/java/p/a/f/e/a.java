// Stand-in for p.a.f.e.a, the shrunk name of io.reactivex.rxjava3.functions.Action.
package p.a.f.e;

import io.reactivex.rxjava3.functions.Action;

public interface a extends Action {
}
