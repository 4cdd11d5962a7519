/*
 * Client and server plumbing for three unary calls (resume, suspend and status) that share one
 * lazily built set of gRPC method descriptors. Callers get an asynchronous, blocking or future
 * stub from a Channel, and every stub call looks up the matching descriptor through the getters
 * here. Servers implement AsyncService, or extend ClusterServiceImplBase, and register through
 * bindService, which wraps the implementation in MethodHandlers that dispatch by integer id.
 * Schema suppliers point reflection at Cluster.getDescriptor(), so the descriptor getters and the
 * service lookup all depend on that class having initialised its file descriptor.
 */
package io.e6.cluster;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;
import io.grpc.stub.annotations.RpcMethod;

@GrpcGenerated
public final class ClusterServiceGrpc {
    /**
     * The builders below repeat the literal "ClusterService" instead of reading this constant, so
     * editing only this value changes no wire name or lookup.
     */
    public static final String SERVICE_NAME = "ClusterService";

    private ClusterServiceGrpc() {}

    /**
     * The anonymous factory lets AbstractStub create the first instance; each call on the returned
     * stub holds the calling thread until the reply or an error arrives.
     */
    public static ClusterServiceBlockingStub newBlockingStub(Channel channel) {
        AbstractStub.StubFactory<ClusterServiceBlockingStub> factory = new AbstractStub.StubFactory<ClusterServiceBlockingStub>() {
            @Override
            public ClusterServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new ClusterServiceBlockingStub(channel, callOptions);
            }
        };
        return ClusterServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * The getter checks twice and builds the descriptor only once. generateFullMethodName joins
     * service and method with a slash, giving "ClusterService/resume", which must match what the
     * server registers. The marshallers use the default instance to serialise and parse the
     * protobuf messages.
     */
    @RpcMethod(fullMethodName = "ClusterService/resume", requestType = ResumeRequest.class, responseType = ResumeResponse.class, methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ResumeRequest, ResumeResponse> getResumeMethod() {
        MethodDescriptor<ResumeRequest, ResumeResponse> getResumeMethod;
        // This first read takes no lock, so calls after initialisation skip synchronisation
        // entirely.
        if ((getResumeMethod = ClusterServiceGrpc.getResumeMethod) == null) {
            synchronized (ClusterServiceGrpc.class) {
                // A second check under the lock stops two threads that both saw null from building
                // two different descriptor objects.
                if ((getResumeMethod = ClusterServiceGrpc.getResumeMethod) == null) {
                    // The schema supplier carries the name "resume" so reflection can find this
                    // method in the proto service later.
                    ClusterServiceGrpc.getResumeMethod = getResumeMethod = MethodDescriptor.<ResumeRequest, ResumeResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("ClusterService", "resume")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoUtils.marshaller(ResumeRequest.getDefaultInstance())).setResponseMarshaller(ProtoUtils.marshaller(ResumeResponse.getDefaultInstance())).setSchemaDescriptor(new ClusterServiceMethodDescriptorSupplier("resume")).build();
                }
            }
        }
        return getResumeMethod;
    }

    /**
     * Uses the same double-checked pattern as getResumeMethod, producing "ClusterService/suspend"
     * with Suspend message marshallers.
     */
    @RpcMethod(fullMethodName = "ClusterService/suspend", requestType = SuspendRequest.class, responseType = SuspendResponse.class, methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<SuspendRequest, SuspendResponse> getSuspendMethod() {
        MethodDescriptor<SuspendRequest, SuspendResponse> getSuspendMethod;
        if ((getSuspendMethod = ClusterServiceGrpc.getSuspendMethod) == null) {
            synchronized (ClusterServiceGrpc.class) {
                if ((getSuspendMethod = ClusterServiceGrpc.getSuspendMethod) == null) {
                    ClusterServiceGrpc.getSuspendMethod = getSuspendMethod = MethodDescriptor.<SuspendRequest, SuspendResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("ClusterService", "suspend")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoUtils.marshaller(SuspendRequest.getDefaultInstance())).setResponseMarshaller(ProtoUtils.marshaller(SuspendResponse.getDefaultInstance())).setSchemaDescriptor(new ClusterServiceMethodDescriptorSupplier("suspend")).build();
                }
            }
        }
        return getSuspendMethod;
    }

    /**
     * Uses the same double-checked pattern, producing "ClusterService/status" with the
     * ClusterStatus message types.
     */
    @RpcMethod(fullMethodName = "ClusterService/status", requestType = ClusterStatusRequest.class, responseType = ClusterStatusResponse.class, methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<ClusterStatusRequest, ClusterStatusResponse> getStatusMethod() {
        MethodDescriptor<ClusterStatusRequest, ClusterStatusResponse> getStatusMethod;
        if ((getStatusMethod = ClusterServiceGrpc.getStatusMethod) == null) {
            synchronized (ClusterServiceGrpc.class) {
                if ((getStatusMethod = ClusterServiceGrpc.getStatusMethod) == null) {
                    ClusterServiceGrpc.getStatusMethod = getStatusMethod = MethodDescriptor.<ClusterStatusRequest, ClusterStatusResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("ClusterService", "status")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoUtils.marshaller(ClusterStatusRequest.getDefaultInstance())).setResponseMarshaller(ProtoUtils.marshaller(ClusterStatusResponse.getDefaultInstance())).setSchemaDescriptor(new ClusterServiceMethodDescriptorSupplier("status")).build();
                }
            }
        }
        return getStatusMethod;
    }

    /**
     * The stub returned here does not block; results go to the StreamObserver that the caller
     * passes to each call.
     */
    public static ClusterServiceStub newStub(Channel channel) {
        AbstractStub.StubFactory<ClusterServiceStub> factory = new AbstractStub.StubFactory<ClusterServiceStub>() {
            @Override
            public ClusterServiceStub newStub(Channel channel, CallOptions callOptions) {
                return new ClusterServiceStub(channel, callOptions);
            }
        };
        return ClusterServiceStub.newStub(factory, channel);
    }

    /**
     * Each call on the returned stub gives back a ListenableFuture instead of blocking or taking
     * an observer.
     */
    public static ClusterServiceFutureStub newFutureStub(Channel channel) {
        AbstractStub.StubFactory<ClusterServiceFutureStub> factory = new AbstractStub.StubFactory<ClusterServiceFutureStub>() {
            @Override
            public ClusterServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new ClusterServiceFutureStub(channel, callOptions);
            }
        };
        return ClusterServiceFutureStub.newStub(factory, channel);
    }

    /**
     * bindService is final, so subclasses only override the AsyncService methods; any method left
     * alone answers with the UNIMPLEMENTED status.
     */
    public static abstract class ClusterServiceImplBase implements BindableService, AsyncService {
        @Override
        public final ServerServiceDefinition bindService() {
            return ClusterServiceGrpc.bindService(this);
        }
    }

    public static final class ClusterServiceStub extends AbstractAsyncStub<ClusterServiceStub> {
        private ClusterServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when methods like withDeadline derive a copy with new
         * CallOptions, so every variant is a fresh instance and the original stub stays unchanged.
         */
        @Override
        protected ClusterServiceStub build(Channel channel, CallOptions callOptions) {
            return new ClusterServiceStub(channel, callOptions);
        }

        /**
         * newCall creates a new ClientCall for every invocation, using this stub's options.
         * asyncUnaryCall sends the one request and then reports either onNext followed by
         * onCompleted, or onError.
         */
        public void resume(ResumeRequest request, StreamObserver<ResumeResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ClusterServiceGrpc.getResumeMethod(), getCallOptions()), request, responseObserver);
        }

        public void suspend(SuspendRequest request, StreamObserver<SuspendResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ClusterServiceGrpc.getSuspendMethod(), getCallOptions()), request, responseObserver);
        }

        public void status(ClusterStatusRequest request, StreamObserver<ClusterStatusResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ClusterServiceGrpc.getStatusMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class ClusterServiceBlockingStub extends AbstractBlockingStub<ClusterServiceBlockingStub> {
        private ClusterServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ClusterServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new ClusterServiceBlockingStub(channel, callOptions);
        }

        /**
         * A failed call surfaces here as a thrown StatusRuntimeException, not as a returned value.
         */
        public ResumeResponse resume(ResumeRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ClusterServiceGrpc.getResumeMethod(), getCallOptions(), request);
        }

        public SuspendResponse suspend(SuspendRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ClusterServiceGrpc.getSuspendMethod(), getCallOptions(), request);
        }

        public ClusterStatusResponse status(ClusterStatusRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ClusterServiceGrpc.getStatusMethod(), getCallOptions(), request);
        }
    }

    public static final class ClusterServiceFutureStub extends AbstractFutureStub<ClusterServiceFutureStub> {
        private ClusterServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ClusterServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new ClusterServiceFutureStub(channel, callOptions);
        }

        /**
         * If the call fails, the future fails too, and get() reports the error wrapped in an
         * ExecutionException.
         */
        public ListenableFuture<ResumeResponse> resume(ResumeRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClusterServiceGrpc.getResumeMethod(), getCallOptions()), request);
        }

        public ListenableFuture<SuspendResponse> suspend(SuspendRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClusterServiceGrpc.getSuspendMethod(), getCallOptions()), request);
        }

        public ListenableFuture<ClusterStatusResponse> status(ClusterStatusRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ClusterServiceGrpc.getStatusMethod(), getCallOptions()), request);
        }
    }

    /**
     * methodName must name a method of the proto service, otherwise findMethodByName returns null.
     */
    private static final class ClusterServiceMethodDescriptorSupplier extends ClusterServiceBaseDescriptorSupplier implements ProtoMethodDescriptorSupplier {
        private final String methodName;

        ClusterServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public Descriptors.MethodDescriptor getMethodDescriptor() {
            return getServiceDescriptor().findMethodByName(this.methodName);
        }
    }

    /**
     * This supplier serves the service as a whole; it adds nothing to the base lookups and is
     * passed to the ServiceDescriptor builder.
     */
    private static final class ClusterServiceFileDescriptorSupplier extends ClusterServiceBaseDescriptorSupplier {
        ClusterServiceFileDescriptorSupplier() {}
    }

    /**
     * Both lookups go through Cluster.getDescriptor(), which forces the Cluster class to
     * initialise first; if no service named "ClusterService" exists in that file,
     * findServiceByName returns null.
     */
    private static abstract class ClusterServiceBaseDescriptorSupplier implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
        ClusterServiceBaseDescriptorSupplier() {}

        @Override
        public Descriptors.FileDescriptor getFileDescriptor() {
            return Cluster.getDescriptor();
        }

        @Override
        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            return getFileDescriptor().findServiceByName("ClusterService");
        }
    }

    /**
     * Each default ends the call with the UNIMPLEMENTED status for the matching method, so an
     * implementation only needs to override the calls it supports.
     */
    public static interface AsyncService {
        default void resume(ResumeRequest request, StreamObserver<ResumeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ClusterServiceGrpc.getResumeMethod(), responseObserver);
        }

        default void suspend(SuspendRequest request, StreamObserver<SuspendResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ClusterServiceGrpc.getSuspendMethod(), responseObserver);
        }

        default void status(ClusterStatusRequest request, StreamObserver<ClusterStatusResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ClusterServiceGrpc.getStatusMethod(), responseObserver);
        }
    }

    /**
     * These three ids must stay distinct, because invoke switches on them and bindService passes
     * one of them to each handler.
     */
    private static final int METHODID_RESUME = 0;
    private static final int METHODID_SUSPEND = 1;
    private static final int METHODID_STATUS = 2;

    /**
     * The handler implements all four ServerCalls shapes, but bindService only wraps it with
     * asyncUnaryCall, so only the two-argument invoke is reached for these methods.
     */
    private static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The one user implementation that every handler built for it dispatches to; the handler
         * holds a reference, not a copy.
         */
        private final ClusterServiceGrpc.AsyncService serviceImpl;
        private final int methodId;

        MethodHandlers(ClusterServiceGrpc.AsyncService serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // The cases must match the ids passed to MethodHandlers in bindService; a mismatch
            // would cast the request to the wrong message type and throw ClassCastException.
            switch (this.methodId) { case METHODID_RESUME:
                    this.serviceImpl.resume((ResumeRequest)request, (StreamObserver)responseObserver); break;
                case METHODID_SUSPEND:
                    this.serviceImpl.suspend((SuspendRequest)request, (StreamObserver)responseObserver); break;
                case METHODID_STATUS:
                    this.serviceImpl.status((ClusterStatusRequest)request, (StreamObserver)responseObserver); break;
                default:
                    // Reached only if a handler was built with an id that is none of the METHODID constants.
                    throw new AssertionError(); }
        }

        /**
         * This form serves streaming calls. No id maps to a streaming method, so its switch has
         * only the default branch.
         */
        @Override
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            switch (this.methodId) { default:
                    throw new AssertionError(); }
        }
    }

    /**
     * ServerServiceDefinition.build checks the added methods against getServiceDescriptor(), so
     * adding or removing a method here without doing the same there throws IllegalStateException.
     */
    public static final ServerServiceDefinition bindService(ClusterServiceGrpc.AsyncService service) {
        // Each method is paired with the handler id its switch expects.
        return ServerServiceDefinition.builder(getServiceDescriptor())
                .addMethod(getResumeMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_RESUME)))
                .addMethod(getSuspendMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SUSPEND)))
                .addMethod(getStatusMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_STATUS)))

                .build();
    }

    /**
     * The getters read these fields outside the lock, and volatile makes sure a reader sees a
     * fully built object rather than a half-built one.
     */
    private static volatile ServiceDescriptor serviceDescriptor;
    private static volatile MethodDescriptor<ResumeRequest, ResumeResponse> getResumeMethod;
    private static volatile MethodDescriptor<SuspendRequest, SuspendResponse> getSuspendMethod;
    private static volatile MethodDescriptor<ClusterStatusRequest, ClusterStatusResponse> getStatusMethod;

    /**
     * This getter is built once, like the method getters. Inside the lock it calls the three
     * method getters, which take the same ClusterServiceGrpc.class monitor; Java monitors are
     * reentrant, so the nested locking does not deadlock.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ClusterServiceGrpc.class) {
                if ((result = serviceDescriptor) == null) {
                    // ServiceDescriptor checks that each added method's full name starts with this
                    // service name, so a mismatch with the "ClusterService" used in
                    // generateFullMethodName throws IllegalArgumentException.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder("ClusterService").setSchemaDescriptor(new ClusterServiceFileDescriptorSupplier()).addMethod(getResumeMethod())
                            .addMethod(getSuspendMethod())
                            .addMethod(getStatusMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
