/*
 * Queues codec input work onto a HandlerThread. Callers fill a pooled CryptoSampleInfo holder and
 * post it as a message to a CodecHandler bound to that thread's looper: code 1 for plain buffers,
 * 2 for encrypted buffers, 3 for flush and 4 for parameters. start must run first, because every
 * other queueing method uses the handler it creates. Each queueing method first calls reset, which
 * rethrows and clears any RuntimeException stored in pendingError. The holder pool is static, so
 * holders given back through releaseCryptoHolder are reused by later calls on any instance.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodecAdapter implements CodecInputQueue {
    public final MediaCodec codec;
    public final Gate conditionVariable;
    public CodecHandler handler;
    public final HandlerThread handlerThread;
    public final AtomicReference pendingError;
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object poolLock = new Object();
    public boolean started;

    public AsyncMediaCodecAdapter(MediaCodec mediaCodec, HandlerThread handlerThread) {
        Gate gate = new Gate(0);
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = gate;
        this.pendingError = new AtomicReference();
    }

    /**
     * Takes the first pooled holder, or allocates a new one when the pool is empty. Locking on the
     * deque itself lets several threads obtain and release holders at the same time.
     */
    public static CryptoSampleInfo obtainCryptoHolder() {
        ArrayDeque pool = AsyncMediaCodecAdapter.pool;
        synchronized(pool) {
            if(!pool.isEmpty()) {
                return (CryptoSampleInfo)pool.removeFirst();
            }

            return new CryptoSampleInfo();
        }
    }

    /**
     * The holder goes back into the pool with its fields untouched, so whoever obtains it next
     * must overwrite every field it relies on.
     */
    public static void releaseCryptoHolder(CryptoSampleInfo holder) {
        ArrayDeque pool = AsyncMediaCodecAdapter.pool;
        synchronized(pool) {
            pool.add(holder);
        }
    }

    /**
     * Copies the caller's crypto parameters into the holder's own MediaCodec.CryptoInfo before
     * posting message 2, so cryptoParams can be changed once this call returns. ivSize is always
     * set to 0 here, and isEncrypted is stored in flags.
     */
    @Override
    public final void configure(int subSampleCount, CryptoParams cryptoParams, long timestamp, int isEncrypted) {
        this.reset();
        CryptoSampleInfo holder = AsyncMediaCodecAdapter.obtainCryptoHolder();
        holder.subSampleCount = subSampleCount;
        holder.ivSize = 0;
        holder.timestamp = timestamp;
        holder.flags = isEncrypted;
        MediaCodec.CryptoInfo cryptoInfo = holder.cryptoInfo;
        cryptoInfo.numSubSamples = cryptoParams.numSubSamples;
        // Each array is copied into the pooled one when it fits, otherwise a new copy replaces it.
        int[] clearData = cryptoParams.numBytesOfClearData;
        int[] clearTarget = cryptoInfo.numBytesOfClearData;
        if(clearData != null) {
            if(clearTarget != null && clearTarget.length >= clearData.length) {
                System.arraycopy(clearData, 0, clearTarget, 0, clearData.length);
            }
            else {
                clearTarget = Arrays.copyOf(clearData, clearData.length);
            }
        }

        cryptoInfo.numBytesOfClearData = clearTarget;
        int[] encryptedData = cryptoParams.numBytesOfEncryptedData;
        int[] encryptedTarget = cryptoInfo.numBytesOfEncryptedData;
        if(encryptedData != null) {
            if(encryptedTarget != null && encryptedTarget.length >= encryptedData.length) {
                System.arraycopy(encryptedData, 0, encryptedTarget, 0, encryptedData.length);
            }
            else {
                encryptedTarget = Arrays.copyOf(encryptedData, encryptedData.length);
            }
        }

        cryptoInfo.numBytesOfEncryptedData = encryptedTarget;
        // For example, a 16-byte key is copied into a pooled 16-byte array in place, while a
        // pooled 8-byte array is replaced by a new 16-byte copy.
        byte[] key = cryptoParams.key;
        byte[] keyTarget = cryptoInfo.key;
        if(key != null) {
            if(keyTarget != null && keyTarget.length >= key.length) {
                System.arraycopy(key, 0, keyTarget, 0, key.length);
            }
            else {
                keyTarget = Arrays.copyOf(key, key.length);
            }
        }

        // Throws NullPointerException when both the incoming key and the pooled key are null; the
        // same check is applied to iv below.
        keyTarget.getClass();
        cryptoInfo.key = keyTarget;
        byte[] iv = cryptoParams.iv;
        byte[] ivTarget = cryptoInfo.iv;
        if(iv != null) {
            if(ivTarget != null && ivTarget.length >= iv.length) {
                System.arraycopy(iv, 0, ivTarget, 0, iv.length);
            }
            else {
                ivTarget = Arrays.copyOf(iv, iv.length);
            }
        }

        ivTarget.getClass();
        cryptoInfo.iv = ivTarget;
        cryptoInfo.mode = cryptoParams.mode;
        // MediaCodec.CryptoInfo.Pattern exists only from API level 24, so the encrypted and clear
        // block counts are applied only from that level on.
        if(ClockUtil.SDK_INT >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoParams.encryptedBlocks, cryptoParams.clearBlocks));
        }

        this.handler.obtainMessage(2, holder).sendToTarget();
    }

    /**
     * Does nothing before start. Otherwise it discards every queued message, resets the gate,
     * posts message 3 and then blocks until the gate opens. Resetting before posting keeps an
     * earlier open state from ending the wait too soon. An interrupt restores the thread's
     * interrupt flag and is rethrown as IllegalStateException.
     */
    @Override
    public final void flush() {
        if(this.started) {
            try {
                this.handler.getClass();
                this.handler.removeCallbacksAndMessages(null);
                this.conditionVariable.reset();
                this.handler.getClass();
                this.handler.obtainMessage(3).sendToTarget();
                this.conditionVariable.await();
            }
            catch(InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(interruptedException);
            }
        }
    }

    /**
     * getAndSet reads and clears the error in one step, so each stored error is thrown exactly
     * once, to the first caller that reaches it.
     */
    @Override
    public final void reset() {
        RuntimeException error = (RuntimeException)this.pendingError.getAndSet(null);
        if(error != null) {
            throw error;
        }
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.reset();
        this.handler.obtainMessage(4, bundle).sendToTarget();
    }

    /**
     * Pending work is flushed before the looper quits. A HandlerThread cannot be started twice, so
     * calling start after shutdown would throw from Thread.start.
     */
    @Override
    public final void shutdown() {
        if(this.started) {
            this.flush();
            this.handlerThread.quit();
        }

        this.started = false;
    }

    /**
     * getLooper blocks until the new thread has its looper. The started flag makes repeated calls
     * do nothing.
     */
    @Override
    public final void start() {
        if(!this.started) {
            HandlerThread handlerThread = this.handlerThread;
            handlerThread.start();
            this.handler = new CodecHandler(this, handlerThread.getLooper(), 0);
            this.started = true;
        }
    }

    /**
     * Plain input reuses the holder's fields: subSampleCount holds the buffer index, ivSize the
     * offset and flags the size. The holder is then posted as message 1.
     */
    @Override
    public final void writeBuffer(int index, int offset, long timestamp, int size) {
        this.reset();
        CryptoSampleInfo holder = AsyncMediaCodecAdapter.obtainCryptoHolder();
        holder.subSampleCount = index;
        holder.ivSize = offset;
        holder.timestamp = timestamp;
        holder.flags = size;
        this.handler.obtainMessage(1, holder).sendToTarget();
    }
}
