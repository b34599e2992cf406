/*
 * Wraps a ResourceIdentifierCallback in a one-argument Consumer2 function that turns a
 * ResourceSpec into an identifier string. The returned resolver keeps a reference to the callback,
 * so each invocation passes its lookup key to that same callback.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.ResourceSpec;

public abstract class ResourceIdentifierMapper {
    public static final Consumer2 createResolver(final ResourceIdentifierCallback identifierCallback) {
        identifierCallback.getClass();

        // The local class captures identifierCallback, which was null-checked before the class is
        // created.
        final class Resolver extends FunctionLambdaBase implements Consumer2 {
            public Resolver() {
                super(1);
            }

            // Resolves by the spec's key, falling back to its URI
            public final String resolve(ResourceSpec request) {
                request.getClass();
                ResourceIdentifierCallback callback = identifierCallback;
                String identifier = request.key;
                if (identifier == null) {
                    identifier = request.uri.toString();
                }
                // Fails when both the key and the URI string are missing.
                identifier.getClass();
                return callback.resolveIdentifier(identifier);
            }

            /**
             * Generic entry point: an argument that is not a ResourceSpec fails with
             * ClassCastException.
             */
            @Override
            public Object invoke(Object request) {
                return resolve((ResourceSpec) request);
            }
        }
        return new Resolver();
    }

}
