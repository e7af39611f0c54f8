package R0;

import androidx.work.impl.StartStopToken;

/** Alias of androidx.work.impl.StartStopToken (a final class). */
public final class m_2 {
    public final StartStopToken real;

    public m_2(StartStopToken real) {
        this.real = real;
    }
}
