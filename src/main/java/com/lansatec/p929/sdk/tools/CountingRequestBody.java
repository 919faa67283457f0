/*
 * Decorates an OkHttp request body. Content type and length come from the wrapped body, and
 * writeTo routes its bytes through a counting sink that calls the listener after each chunk.
 */
package com.lansatec.p929.sdk.tools;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports upload progress to the listener as bytes are written.
 */
public class CountingRequestBody extends RequestBody {

	public interface Listener {
		void onRequestProgress(long bytesWritten, long contentLength);
	}

	private final RequestBody delegate;
	private final Listener listener;

	public CountingRequestBody(RequestBody delegate, Listener listener) {
		this.delegate = delegate;
		this.listener = listener;
	}

	@Override
	public MediaType contentType() {
		return delegate.contentType();
	}

	@Override
	public long contentLength() throws IOException {
		return delegate.contentLength();
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		// Read once per write. OkHttp uses -1 for an unknown length, and the listener then
		// receives -1 as contentLength.
		final long total = contentLength();
		BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
			private long written = 0;

			@Override
			public void write(Buffer source, long byteCount) throws IOException {
				super.write(source, byteCount);
				// The count is cumulative, so the listener always sees the total bytes written so
				// far, not the size of the chunk.
				written += byteCount;
				listener.onRequestProgress(written, total);
			}
		});
		delegate.writeTo(counting);
		// The buffered wrapper may still hold the last bytes. Without this flush they would not
		// reach the real sink, and the final progress call would be missing.
		counting.flush();
	}
}
