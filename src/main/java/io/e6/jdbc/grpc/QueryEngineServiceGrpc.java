/*
 * Wires the 33 unary RPCs of the gRPC service "QueryEngineService" to protobuf messages, for both
 * client and server. Each RPC has a lazily built, cached MethodDescriptor that fixes its wire
 * name, call type and marshallers. The async, blocking and ListenableFuture stubs, the server
 * binding and getServiceDescriptor all fetch those same descriptors, so both sides agree on names
 * and message types. On the server, bindService pairs each descriptor with a MethodHandlers
 * instance whose integer id routes the request to the matching AsyncService method. All first-time
 * construction shares one lock on the class object.
 */
package io.e6.jdbc.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.stub.annotations.GrpcGenerated;

/**
 * Holds only static members and nested types. Callers start from newStub, newBlockingStub,
 * newFutureStub or bindService, never from an instance of this class.
 */
@GrpcGenerated
public final class QueryEngineServiceGrpc {

  /**
   * Private and empty, so no instance can be created; everything reachable from outside is static
   * or a nested type.
   */
  private QueryEngineServiceGrpc() {}

  /**
   * Used by every RpcMethod annotation and by getServiceDescriptor. Each descriptor builder passes
   * the literal "QueryEngineService" instead, and QueryEngineServiceBaseDescriptorSupplier looks
   * the service up by that same literal. A rename must change all three places together, or wire
   * names, the service descriptor and the schema lookup would stop matching.
   */
  public static final String SERVICE_NAME = "QueryEngineService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AuthenticateRequest,
      io.e6.jdbc.grpc.AuthenticateResponse> getAuthenticateMethod;

  /**
   * fullMethodName evaluates to SERVICE_NAME + '/' + "authenticate" =
   * "QueryEngineService/authenticate", the same string that generateFullMethodName builds below.
   * The request type, response type and UNARY kind here must stay identical to the builder's
   * settings.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "authenticate",
      requestType = io.e6.jdbc.grpc.AuthenticateRequest.class,
      responseType = io.e6.jdbc.grpc.AuthenticateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AuthenticateRequest,
      io.e6.jdbc.grpc.AuthenticateResponse> getAuthenticateMethod() {
    // The local copy lets the fast path read the volatile field exactly once. After
    // initialization, each call costs one volatile read and takes no lock.
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AuthenticateRequest, io.e6.jdbc.grpc.AuthenticateResponse> getAuthenticateMethod;
    // First check, without the lock: a non-null value means an earlier call already built and
    // published the descriptor, so it is returned at once.
    if ((getAuthenticateMethod = QueryEngineServiceGrpc.getAuthenticateMethod) == null) {
      // Locks on the class object, the same monitor used by every descriptor getter and by
      // getServiceDescriptor. Java monitors are reentrant, so getServiceDescriptor can call this
      // getter while it already holds the lock.
      synchronized (QueryEngineServiceGrpc.class) {
        // Second check, under the lock. Two threads can both see null above; re-reading here lets
        // only the first build the descriptor, and the second picks up the published value, so
        // every caller shares one instance.
        if ((getAuthenticateMethod = QueryEngineServiceGrpc.getAuthenticateMethod) == null) {
          // The chained assignment sets both the static field and the local. Because the field is
          // volatile, any thread that later reads it non-null also sees the fully built
          // descriptor. The builder sets type UNARY, full name "QueryEngineService/authenticate"
          // and local tracing sampling. The marshallers use the default AuthenticateRequest and
          // AuthenticateResponse instances as parsing prototypes, and the schema supplier resolves
          // the protobuf method named "authenticate" only when asked.
          QueryEngineServiceGrpc.getAuthenticateMethod = getAuthenticateMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.AuthenticateRequest, io.e6.jdbc.grpc.AuthenticateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "authenticate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.AuthenticateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.AuthenticateResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("authenticate"))
              .build();
        }
      }
    }
    // Returns the same object on every call once it is built. The stubs pass it to
    // Channel.newCall, and bindService and getServiceDescriptor register it, so the client and the
    // server use one definition.
    return getAuthenticateMethod;
  }

  /**
   * Cached descriptor for "identifyPlanner". It is null until the getter's first call, is then
   * written once inside the class lock, and is never reset.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.IdentifyPlannerRequest,
      io.e6.jdbc.grpc.IdentifyPlannerResponse> getIdentifyPlannerMethod;

  /**
   * Evaluates to "QueryEngineService/identifyPlanner", which must match the generateFullMethodName
   * result in the builder below. Clients and servers find the method by this path.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "identifyPlanner",
      requestType = io.e6.jdbc.grpc.IdentifyPlannerRequest.class,
      responseType = io.e6.jdbc.grpc.IdentifyPlannerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.IdentifyPlannerRequest,
      io.e6.jdbc.grpc.IdentifyPlannerResponse> getIdentifyPlannerMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.IdentifyPlannerRequest, io.e6.jdbc.grpc.IdentifyPlannerResponse> getIdentifyPlannerMethod;
    if ((getIdentifyPlannerMethod = QueryEngineServiceGrpc.getIdentifyPlannerMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getIdentifyPlannerMethod = QueryEngineServiceGrpc.getIdentifyPlannerMethod) == null) {
          // Built with IdentifyPlannerRequest and IdentifyPlannerResponse marshallers. Bytes that
          // do not parse as these message types end the call with an error status and never reach
          // a handler.
          QueryEngineServiceGrpc.getIdentifyPlannerMethod = getIdentifyPlannerMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.IdentifyPlannerRequest, io.e6.jdbc.grpc.IdentifyPlannerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "identifyPlanner"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.IdentifyPlannerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.IdentifyPlannerResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("identifyPlanner"))
              .build();
        }
      }
    }
    return getIdentifyPlannerMethod;
  }

  /**
   * Cached descriptor for "prepareStatement". It shares its response type,
   * PrepareStatementResponse, with prepareStatementV2, but each RPC has its own wire name and
   * descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.PrepareStatementRequest,
      io.e6.jdbc.grpc.PrepareStatementResponse> getPrepareStatementMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "prepareStatement",
      requestType = io.e6.jdbc.grpc.PrepareStatementRequest.class,
      responseType = io.e6.jdbc.grpc.PrepareStatementResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.PrepareStatementRequest,
      io.e6.jdbc.grpc.PrepareStatementResponse> getPrepareStatementMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.PrepareStatementRequest, io.e6.jdbc.grpc.PrepareStatementResponse> getPrepareStatementMethod;
    if ((getPrepareStatementMethod = QueryEngineServiceGrpc.getPrepareStatementMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getPrepareStatementMethod = QueryEngineServiceGrpc.getPrepareStatementMethod) == null) {
          // Full name becomes "QueryEngineService/prepareStatement". The request marshaller parses
          // PrepareStatementRequest and the response marshaller parses PrepareStatementResponse,
          // each built from that message's default instance.
          QueryEngineServiceGrpc.getPrepareStatementMethod = getPrepareStatementMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.PrepareStatementRequest, io.e6.jdbc.grpc.PrepareStatementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "prepareStatement"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.PrepareStatementRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.PrepareStatementResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("prepareStatement"))
              .build();
        }
      }
    }
    return getPrepareStatementMethod;
  }

  /**
   * Cached descriptor for "prepareStatementV2". Only the request type differs from
   * prepareStatement (PrepareStatementV2Request); the response is the same
   * PrepareStatementResponse message.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.PrepareStatementV2Request,
      io.e6.jdbc.grpc.PrepareStatementResponse> getPrepareStatementV2Method;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "prepareStatementV2",
      requestType = io.e6.jdbc.grpc.PrepareStatementV2Request.class,
      responseType = io.e6.jdbc.grpc.PrepareStatementResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.PrepareStatementV2Request,
      io.e6.jdbc.grpc.PrepareStatementResponse> getPrepareStatementV2Method() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.PrepareStatementV2Request, io.e6.jdbc.grpc.PrepareStatementResponse> getPrepareStatementV2Method;
    if ((getPrepareStatementV2Method = QueryEngineServiceGrpc.getPrepareStatementV2Method) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getPrepareStatementV2Method = QueryEngineServiceGrpc.getPrepareStatementV2Method) == null) {
          // The response marshaller is built from the same PrepareStatementResponse default
          // instance as prepareStatement's, so callers of either RPC handle one response shape.
          // The path "QueryEngineService/prepareStatementV2" keeps the two RPCs apart on the wire.
          QueryEngineServiceGrpc.getPrepareStatementV2Method = getPrepareStatementV2Method =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.PrepareStatementV2Request, io.e6.jdbc.grpc.PrepareStatementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "prepareStatementV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.PrepareStatementV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.PrepareStatementResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("prepareStatementV2"))
              .build();
        }
      }
    }
    return getPrepareStatementV2Method;
  }

  /**
   * Cached descriptor for "executeStatement". It returns ExecuteStatementResponse, the same type
   * returned by executeStatementV2.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExecuteStatementRequest,
      io.e6.jdbc.grpc.ExecuteStatementResponse> getExecuteStatementMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "executeStatement",
      requestType = io.e6.jdbc.grpc.ExecuteStatementRequest.class,
      responseType = io.e6.jdbc.grpc.ExecuteStatementResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExecuteStatementRequest,
      io.e6.jdbc.grpc.ExecuteStatementResponse> getExecuteStatementMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExecuteStatementRequest, io.e6.jdbc.grpc.ExecuteStatementResponse> getExecuteStatementMethod;
    if ((getExecuteStatementMethod = QueryEngineServiceGrpc.getExecuteStatementMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getExecuteStatementMethod = QueryEngineServiceGrpc.getExecuteStatementMethod) == null) {
          // Builds "QueryEngineService/executeStatement" with ExecuteStatementRequest in and
          // ExecuteStatementResponse out. Local tracing sampling is on here, as it is for every
          // RPC in this class.
          QueryEngineServiceGrpc.getExecuteStatementMethod = getExecuteStatementMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.ExecuteStatementRequest, io.e6.jdbc.grpc.ExecuteStatementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "executeStatement"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExecuteStatementRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExecuteStatementResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("executeStatement"))
              .build();
        }
      }
    }
    return getExecuteStatementMethod;
  }

  /**
   * Cached descriptor for "executeStatementV2". Its request is ExecuteStatementV2Request; its
   * response reuses ExecuteStatementResponse.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExecuteStatementV2Request,
      io.e6.jdbc.grpc.ExecuteStatementResponse> getExecuteStatementV2Method;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "executeStatementV2",
      requestType = io.e6.jdbc.grpc.ExecuteStatementV2Request.class,
      responseType = io.e6.jdbc.grpc.ExecuteStatementResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExecuteStatementV2Request,
      io.e6.jdbc.grpc.ExecuteStatementResponse> getExecuteStatementV2Method() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExecuteStatementV2Request, io.e6.jdbc.grpc.ExecuteStatementResponse> getExecuteStatementV2Method;
    if ((getExecuteStatementV2Method = QueryEngineServiceGrpc.getExecuteStatementV2Method) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getExecuteStatementV2Method = QueryEngineServiceGrpc.getExecuteStatementV2Method) == null) {
          // Wire name "QueryEngineService/executeStatementV2". The response marshaller matches
          // executeStatement's, so one handling path on the client can consume results from either
          // RPC.
          QueryEngineServiceGrpc.getExecuteStatementV2Method = getExecuteStatementV2Method =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.ExecuteStatementV2Request, io.e6.jdbc.grpc.ExecuteStatementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "executeStatementV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExecuteStatementV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExecuteStatementResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("executeStatementV2"))
              .build();
        }
      }
    }
    return getExecuteStatementV2Method;
  }

  /**
   * Cached descriptor for "getResultMetadata". Like every descriptor field, it is declared
   * volatile so the double-checked construction in the getter publishes a complete object.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetResultMetadataRequest,
      io.e6.jdbc.grpc.GetResultMetadataResponse> getGetResultMetadataMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getResultMetadata",
      requestType = io.e6.jdbc.grpc.GetResultMetadataRequest.class,
      responseType = io.e6.jdbc.grpc.GetResultMetadataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetResultMetadataRequest,
      io.e6.jdbc.grpc.GetResultMetadataResponse> getGetResultMetadataMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetResultMetadataRequest, io.e6.jdbc.grpc.GetResultMetadataResponse> getGetResultMetadataMethod;
    if ((getGetResultMetadataMethod = QueryEngineServiceGrpc.getGetResultMetadataMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetResultMetadataMethod = QueryEngineServiceGrpc.getGetResultMetadataMethod) == null) {
          // Full name "QueryEngineService/getResultMetadata". The schema supplier is given
          // "getResultMetadata", which must equal the rpc name in the E6XEngine file descriptor,
          // or the method lookup returns null.
          QueryEngineServiceGrpc.getGetResultMetadataMethod = getGetResultMetadataMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetResultMetadataRequest, io.e6.jdbc.grpc.GetResultMetadataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getResultMetadata"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetResultMetadataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetResultMetadataResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getResultMetadata"))
              .build();
        }
      }
    }
    return getGetResultMetadataMethod;
  }

  /**
   * Cached descriptor for "getDynamicParams". It is written only by the getter below while it
   * holds the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetDynamicParamsRequest,
      io.e6.jdbc.grpc.GetDynamicParamsResponse> getGetDynamicParamsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getDynamicParams",
      requestType = io.e6.jdbc.grpc.GetDynamicParamsRequest.class,
      responseType = io.e6.jdbc.grpc.GetDynamicParamsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetDynamicParamsRequest,
      io.e6.jdbc.grpc.GetDynamicParamsResponse> getGetDynamicParamsMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetDynamicParamsRequest, io.e6.jdbc.grpc.GetDynamicParamsResponse> getGetDynamicParamsMethod;
    if ((getGetDynamicParamsMethod = QueryEngineServiceGrpc.getGetDynamicParamsMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetDynamicParamsMethod = QueryEngineServiceGrpc.getGetDynamicParamsMethod) == null) {
          // Builds "QueryEngineService/getDynamicParams" with GetDynamicParamsRequest and
          // GetDynamicParamsResponse marshallers. Changing a message type here requires the same
          // change in the annotation, the stubs, AsyncService and bindService.
          QueryEngineServiceGrpc.getGetDynamicParamsMethod = getGetDynamicParamsMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetDynamicParamsRequest, io.e6.jdbc.grpc.GetDynamicParamsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getDynamicParams"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetDynamicParamsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetDynamicParamsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getDynamicParams"))
              .build();
        }
      }
    }
    return getGetDynamicParamsMethod;
  }

  /**
   * Cached descriptor for "getNextResultBatch". The RPC is unary, so each call carries one request
   * and gets one response; reading several batches therefore takes repeated calls.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetNextResultBatchRequest,
      io.e6.jdbc.grpc.GetNextResultBatchResponse> getGetNextResultBatchMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getNextResultBatch",
      requestType = io.e6.jdbc.grpc.GetNextResultBatchRequest.class,
      responseType = io.e6.jdbc.grpc.GetNextResultBatchResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetNextResultBatchRequest,
      io.e6.jdbc.grpc.GetNextResultBatchResponse> getGetNextResultBatchMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetNextResultBatchRequest, io.e6.jdbc.grpc.GetNextResultBatchResponse> getGetNextResultBatchMethod;
    if ((getGetNextResultBatchMethod = QueryEngineServiceGrpc.getGetNextResultBatchMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetNextResultBatchMethod = QueryEngineServiceGrpc.getGetNextResultBatchMethod) == null) {
          // Full name "QueryEngineService/getNextResultBatch". Because the type is UNARY rather
          // than server streaming, every batch costs one call built from a fresh ClientCall.
          QueryEngineServiceGrpc.getGetNextResultBatchMethod = getGetNextResultBatchMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetNextResultBatchRequest, io.e6.jdbc.grpc.GetNextResultBatchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getNextResultBatch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetNextResultBatchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetNextResultBatchResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getNextResultBatch"))
              .build();
        }
      }
    }
    return getGetNextResultBatchMethod;
  }

  /**
   * Cached descriptor for "explainAnalyze", which is separate from the descriptor for "explain"
   * further down.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExplainAnalyzeRequest,
      io.e6.jdbc.grpc.ExplainAnalyzeResponse> getExplainAnalyzeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "explainAnalyze",
      requestType = io.e6.jdbc.grpc.ExplainAnalyzeRequest.class,
      responseType = io.e6.jdbc.grpc.ExplainAnalyzeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExplainAnalyzeRequest,
      io.e6.jdbc.grpc.ExplainAnalyzeResponse> getExplainAnalyzeMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExplainAnalyzeRequest, io.e6.jdbc.grpc.ExplainAnalyzeResponse> getExplainAnalyzeMethod;
    if ((getExplainAnalyzeMethod = QueryEngineServiceGrpc.getExplainAnalyzeMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getExplainAnalyzeMethod = QueryEngineServiceGrpc.getExplainAnalyzeMethod) == null) {
          // Builds "QueryEngineService/explainAnalyze" with ExplainAnalyzeRequest and
          // ExplainAnalyzeResponse marshallers, which are parsed from their default instances.
          QueryEngineServiceGrpc.getExplainAnalyzeMethod = getExplainAnalyzeMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.ExplainAnalyzeRequest, io.e6.jdbc.grpc.ExplainAnalyzeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "explainAnalyze"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExplainAnalyzeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExplainAnalyzeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("explainAnalyze"))
              .build();
        }
      }
    }
    return getExplainAnalyzeMethod;
  }

  /**
   * Cached descriptor for "clear". The RPCs "clear", "cancelQuery" and "clearOrCancelQuery" each
   * have their own descriptor, message types and method id.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ClearRequest,
      io.e6.jdbc.grpc.ClearResponse> getClearMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "clear",
      requestType = io.e6.jdbc.grpc.ClearRequest.class,
      responseType = io.e6.jdbc.grpc.ClearResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ClearRequest,
      io.e6.jdbc.grpc.ClearResponse> getClearMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ClearRequest, io.e6.jdbc.grpc.ClearResponse> getClearMethod;
    if ((getClearMethod = QueryEngineServiceGrpc.getClearMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getClearMethod = QueryEngineServiceGrpc.getClearMethod) == null) {
          // Full name "QueryEngineService/clear", with ClearRequest and ClearResponse marshallers.
          // Its id METHODID_CLEAR (10) must select serviceImpl.clear in MethodHandlers.
          QueryEngineServiceGrpc.getClearMethod = getClearMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.ClearRequest, io.e6.jdbc.grpc.ClearResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "clear"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ClearRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ClearResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("clear"))
              .build();
        }
      }
    }
    return getClearMethod;
  }

  /**
   * Cached descriptor for "cancelQuery", built on first use like the others, never at class load.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.CancelQueryRequest,
      io.e6.jdbc.grpc.CancelQueryResponse> getCancelQueryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "cancelQuery",
      requestType = io.e6.jdbc.grpc.CancelQueryRequest.class,
      responseType = io.e6.jdbc.grpc.CancelQueryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.CancelQueryRequest,
      io.e6.jdbc.grpc.CancelQueryResponse> getCancelQueryMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.CancelQueryRequest, io.e6.jdbc.grpc.CancelQueryResponse> getCancelQueryMethod;
    if ((getCancelQueryMethod = QueryEngineServiceGrpc.getCancelQueryMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getCancelQueryMethod = QueryEngineServiceGrpc.getCancelQueryMethod) == null) {
          // Builds "QueryEngineService/cancelQuery" with CancelQueryRequest and
          // CancelQueryResponse marshallers. A client-side cancel of a call in progress is
          // separate from this RPC, which is an ordinary request and response.
          QueryEngineServiceGrpc.getCancelQueryMethod = getCancelQueryMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.CancelQueryRequest, io.e6.jdbc.grpc.CancelQueryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "cancelQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.CancelQueryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.CancelQueryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("cancelQuery"))
              .build();
        }
      }
    }
    return getCancelQueryMethod;
  }

  /**
   * Cached descriptor for "clearOrCancelQuery", with its own ClearOrCancelQueryRequest and
   * ClearOrCancelQueryResponse types.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ClearOrCancelQueryRequest,
      io.e6.jdbc.grpc.ClearOrCancelQueryResponse> getClearOrCancelQueryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "clearOrCancelQuery",
      requestType = io.e6.jdbc.grpc.ClearOrCancelQueryRequest.class,
      responseType = io.e6.jdbc.grpc.ClearOrCancelQueryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ClearOrCancelQueryRequest,
      io.e6.jdbc.grpc.ClearOrCancelQueryResponse> getClearOrCancelQueryMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ClearOrCancelQueryRequest, io.e6.jdbc.grpc.ClearOrCancelQueryResponse> getClearOrCancelQueryMethod;
    if ((getClearOrCancelQueryMethod = QueryEngineServiceGrpc.getClearOrCancelQueryMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getClearOrCancelQueryMethod = QueryEngineServiceGrpc.getClearOrCancelQueryMethod) == null) {
          // Full name "QueryEngineService/clearOrCancelQuery". The name passed to the schema
          // supplier must match the rpc name in the proto descriptor exactly, including case.
          QueryEngineServiceGrpc.getClearOrCancelQueryMethod = getClearOrCancelQueryMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.ClearOrCancelQueryRequest, io.e6.jdbc.grpc.ClearOrCancelQueryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "clearOrCancelQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ClearOrCancelQueryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ClearOrCancelQueryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("clearOrCancelQuery"))
              .build();
        }
      }
    }
    return getClearOrCancelQueryMethod;
  }

  /**
   * Cached descriptor for "syncSchemas". The method name is plural, but the message types are
   * SyncSchemaRequest and SyncSchemaResponse.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.SyncSchemaRequest,
      io.e6.jdbc.grpc.SyncSchemaResponse> getSyncSchemasMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "syncSchemas",
      requestType = io.e6.jdbc.grpc.SyncSchemaRequest.class,
      responseType = io.e6.jdbc.grpc.SyncSchemaResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.SyncSchemaRequest,
      io.e6.jdbc.grpc.SyncSchemaResponse> getSyncSchemasMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.SyncSchemaRequest, io.e6.jdbc.grpc.SyncSchemaResponse> getSyncSchemasMethod;
    if ((getSyncSchemasMethod = QueryEngineServiceGrpc.getSyncSchemasMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getSyncSchemasMethod = QueryEngineServiceGrpc.getSyncSchemasMethod) == null) {
          // Builds "QueryEngineService/syncSchemas". The wire path uses the plural method name,
          // while the marshallers use the singular SyncSchema message types.
          QueryEngineServiceGrpc.getSyncSchemasMethod = getSyncSchemasMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.SyncSchemaRequest, io.e6.jdbc.grpc.SyncSchemaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "syncSchemas"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.SyncSchemaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.SyncSchemaResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("syncSchemas"))
              .build();
        }
      }
    }
    return getSyncSchemasMethod;
  }

  /**
   * Cached descriptor for "healthCheck", created on the first stub call or server binding that
   * needs it.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.HealthCheckRequest,
      io.e6.jdbc.grpc.HealthCheckResponse> getHealthCheckMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "healthCheck",
      requestType = io.e6.jdbc.grpc.HealthCheckRequest.class,
      responseType = io.e6.jdbc.grpc.HealthCheckResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.HealthCheckRequest,
      io.e6.jdbc.grpc.HealthCheckResponse> getHealthCheckMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.HealthCheckRequest, io.e6.jdbc.grpc.HealthCheckResponse> getHealthCheckMethod;
    if ((getHealthCheckMethod = QueryEngineServiceGrpc.getHealthCheckMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getHealthCheckMethod = QueryEngineServiceGrpc.getHealthCheckMethod) == null) {
          // Full name "QueryEngineService/healthCheck", with HealthCheckRequest and
          // HealthCheckResponse marshallers. It is an ordinary unary method of this service and is
          // reached only through the stubs and bindService here.
          QueryEngineServiceGrpc.getHealthCheckMethod = getHealthCheckMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.HealthCheckRequest, io.e6.jdbc.grpc.HealthCheckResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "healthCheck"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.HealthCheckRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.HealthCheckResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("healthCheck"))
              .build();
        }
      }
    }
    return getHealthCheckMethod;
  }

  /**
   * Cached descriptor for "analyzeQuery", kept separate from explain and explainAnalyze.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AnalyzeQueryRequest,
      io.e6.jdbc.grpc.AnalyzeQueryResponse> getAnalyzeQueryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "analyzeQuery",
      requestType = io.e6.jdbc.grpc.AnalyzeQueryRequest.class,
      responseType = io.e6.jdbc.grpc.AnalyzeQueryResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AnalyzeQueryRequest,
      io.e6.jdbc.grpc.AnalyzeQueryResponse> getAnalyzeQueryMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AnalyzeQueryRequest, io.e6.jdbc.grpc.AnalyzeQueryResponse> getAnalyzeQueryMethod;
    if ((getAnalyzeQueryMethod = QueryEngineServiceGrpc.getAnalyzeQueryMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getAnalyzeQueryMethod = QueryEngineServiceGrpc.getAnalyzeQueryMethod) == null) {
          // Builds "QueryEngineService/analyzeQuery" with AnalyzeQueryRequest and
          // AnalyzeQueryResponse marshallers. The schema supplier lets reflection-based tooling
          // find the matching protobuf method.
          QueryEngineServiceGrpc.getAnalyzeQueryMethod = getAnalyzeQueryMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.AnalyzeQueryRequest, io.e6.jdbc.grpc.AnalyzeQueryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "analyzeQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.AnalyzeQueryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.AnalyzeQueryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("analyzeQuery"))
              .build();
        }
      }
    }
    return getAnalyzeQueryMethod;
  }

  /**
   * Cached descriptor for "explain", which is distinct from "explainAnalyze" in wire name, message
   * types and method id (16 versus 9).
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExplainRequest,
      io.e6.jdbc.grpc.ExplainResponse> getExplainMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "explain",
      requestType = io.e6.jdbc.grpc.ExplainRequest.class,
      responseType = io.e6.jdbc.grpc.ExplainResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExplainRequest,
      io.e6.jdbc.grpc.ExplainResponse> getExplainMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.ExplainRequest, io.e6.jdbc.grpc.ExplainResponse> getExplainMethod;
    if ((getExplainMethod = QueryEngineServiceGrpc.getExplainMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getExplainMethod = QueryEngineServiceGrpc.getExplainMethod) == null) {
          // Full name "QueryEngineService/explain", with ExplainRequest in and ExplainResponse
          // out.
          QueryEngineServiceGrpc.getExplainMethod = getExplainMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.ExplainRequest, io.e6.jdbc.grpc.ExplainResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "explain"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExplainRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.ExplainResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("explain"))
              .build();
        }
      }
    }
    return getExplainMethod;
  }

  /**
   * Cached descriptor for "status". The RPC name is unrelated to gRPC's own call Status; it is an
   * ordinary method returning StatusResponse.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.StatusRequest,
      io.e6.jdbc.grpc.StatusResponse> getStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "status",
      requestType = io.e6.jdbc.grpc.StatusRequest.class,
      responseType = io.e6.jdbc.grpc.StatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.StatusRequest,
      io.e6.jdbc.grpc.StatusResponse> getStatusMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.StatusRequest, io.e6.jdbc.grpc.StatusResponse> getStatusMethod;
    if ((getStatusMethod = QueryEngineServiceGrpc.getStatusMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getStatusMethod = QueryEngineServiceGrpc.getStatusMethod) == null) {
          // Builds "QueryEngineService/status" with StatusRequest and StatusResponse marshallers.
          // A failed call still reports its outcome through the gRPC Status, not through this
          // message.
          QueryEngineServiceGrpc.getStatusMethod = getStatusMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.StatusRequest, io.e6.jdbc.grpc.StatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "status"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.StatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.StatusResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("status"))
              .build();
        }
      }
    }
    return getStatusMethod;
  }

  /**
   * Cached descriptor for "addCatalogs". A separate RPC, getAddCatalogsResponse, has its own
   * request and response types.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AddCatalogsRequest,
      io.e6.jdbc.grpc.AddCatalogsResponse> getAddCatalogsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "addCatalogs",
      requestType = io.e6.jdbc.grpc.AddCatalogsRequest.class,
      responseType = io.e6.jdbc.grpc.AddCatalogsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AddCatalogsRequest,
      io.e6.jdbc.grpc.AddCatalogsResponse> getAddCatalogsMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.AddCatalogsRequest, io.e6.jdbc.grpc.AddCatalogsResponse> getAddCatalogsMethod;
    if ((getAddCatalogsMethod = QueryEngineServiceGrpc.getAddCatalogsMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getAddCatalogsMethod = QueryEngineServiceGrpc.getAddCatalogsMethod) == null) {
          // Full name "QueryEngineService/addCatalogs", with AddCatalogsRequest and
          // AddCatalogsResponse marshallers.
          QueryEngineServiceGrpc.getAddCatalogsMethod = getAddCatalogsMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.AddCatalogsRequest, io.e6.jdbc.grpc.AddCatalogsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "addCatalogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.AddCatalogsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.AddCatalogsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("addCatalogs"))
              .build();
        }
      }
    }
    return getAddCatalogsMethod;
  }

  /**
   * Cached descriptor for "refreshCatalogs", built once and then reused by all three stubs and the
   * server binding.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.RefreshCatalogsRequest,
      io.e6.jdbc.grpc.RefreshCatalogsResponse> getRefreshCatalogsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "refreshCatalogs",
      requestType = io.e6.jdbc.grpc.RefreshCatalogsRequest.class,
      responseType = io.e6.jdbc.grpc.RefreshCatalogsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.RefreshCatalogsRequest,
      io.e6.jdbc.grpc.RefreshCatalogsResponse> getRefreshCatalogsMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.RefreshCatalogsRequest, io.e6.jdbc.grpc.RefreshCatalogsResponse> getRefreshCatalogsMethod;
    if ((getRefreshCatalogsMethod = QueryEngineServiceGrpc.getRefreshCatalogsMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getRefreshCatalogsMethod = QueryEngineServiceGrpc.getRefreshCatalogsMethod) == null) {
          // Builds "QueryEngineService/refreshCatalogs" with RefreshCatalogsRequest and
          // RefreshCatalogsResponse marshallers.
          QueryEngineServiceGrpc.getRefreshCatalogsMethod = getRefreshCatalogsMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.RefreshCatalogsRequest, io.e6.jdbc.grpc.RefreshCatalogsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "refreshCatalogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.RefreshCatalogsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.RefreshCatalogsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("refreshCatalogs"))
              .build();
        }
      }
    }
    return getRefreshCatalogsMethod;
  }

  /**
   * Cached descriptor for the RPC "getAddCatalogsResponse". Its request type is
   * GetAddCatalogsRequest and its response type is GetAddCatalogsResponse, both distinct from
   * addCatalogs' messages.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetAddCatalogsRequest,
      io.e6.jdbc.grpc.GetAddCatalogsResponse> getGetAddCatalogsResponseMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getAddCatalogsResponse",
      requestType = io.e6.jdbc.grpc.GetAddCatalogsRequest.class,
      responseType = io.e6.jdbc.grpc.GetAddCatalogsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetAddCatalogsRequest,
      io.e6.jdbc.grpc.GetAddCatalogsResponse> getGetAddCatalogsResponseMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetAddCatalogsRequest, io.e6.jdbc.grpc.GetAddCatalogsResponse> getGetAddCatalogsResponseMethod;
    if ((getGetAddCatalogsResponseMethod = QueryEngineServiceGrpc.getGetAddCatalogsResponseMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetAddCatalogsResponseMethod = QueryEngineServiceGrpc.getGetAddCatalogsResponseMethod) == null) {
          // Full name "QueryEngineService/getAddCatalogsResponse". The getter's name repeats "Get"
          // because the RPC name itself starts with "get", the same pattern as the other
          // get-prefixed RPCs.
          QueryEngineServiceGrpc.getGetAddCatalogsResponseMethod = getGetAddCatalogsResponseMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetAddCatalogsRequest, io.e6.jdbc.grpc.GetAddCatalogsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getAddCatalogsResponse"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetAddCatalogsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetAddCatalogsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getAddCatalogsResponse"))
              .build();
        }
      }
    }
    return getGetAddCatalogsResponseMethod;
  }

  /**
   * Cached descriptor for "getCataloges", spelled as in the RPC name. The wire name must keep this
   * exact spelling to match the server.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetCatalogesRequest,
      io.e6.jdbc.grpc.GetCatalogesResponse> getGetCatalogesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getCataloges",
      requestType = io.e6.jdbc.grpc.GetCatalogesRequest.class,
      responseType = io.e6.jdbc.grpc.GetCatalogesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetCatalogesRequest,
      io.e6.jdbc.grpc.GetCatalogesResponse> getGetCatalogesMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetCatalogesRequest, io.e6.jdbc.grpc.GetCatalogesResponse> getGetCatalogesMethod;
    if ((getGetCatalogesMethod = QueryEngineServiceGrpc.getGetCatalogesMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetCatalogesMethod = QueryEngineServiceGrpc.getGetCatalogesMethod) == null) {
          // Builds "QueryEngineService/getCataloges" with GetCatalogesRequest and
          // GetCatalogesResponse marshallers. Correcting the spelling here alone would break calls
          // against a server that registers the existing name.
          QueryEngineServiceGrpc.getGetCatalogesMethod = getGetCatalogesMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetCatalogesRequest, io.e6.jdbc.grpc.GetCatalogesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getCataloges"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetCatalogesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetCatalogesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getCataloges"))
              .build();
        }
      }
    }
    return getGetCatalogesMethod;
  }

  /**
   * Cached descriptor for "getSchemaNames". It shares GetSchemaNamesResponse with
   * getSchemaNamesV2.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetSchemaNamesRequest,
      io.e6.jdbc.grpc.GetSchemaNamesResponse> getGetSchemaNamesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getSchemaNames",
      requestType = io.e6.jdbc.grpc.GetSchemaNamesRequest.class,
      responseType = io.e6.jdbc.grpc.GetSchemaNamesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetSchemaNamesRequest,
      io.e6.jdbc.grpc.GetSchemaNamesResponse> getGetSchemaNamesMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetSchemaNamesRequest, io.e6.jdbc.grpc.GetSchemaNamesResponse> getGetSchemaNamesMethod;
    if ((getGetSchemaNamesMethod = QueryEngineServiceGrpc.getGetSchemaNamesMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetSchemaNamesMethod = QueryEngineServiceGrpc.getGetSchemaNamesMethod) == null) {
          // Full name "QueryEngineService/getSchemaNames", with GetSchemaNamesRequest in and
          // GetSchemaNamesResponse out.
          QueryEngineServiceGrpc.getGetSchemaNamesMethod = getGetSchemaNamesMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetSchemaNamesRequest, io.e6.jdbc.grpc.GetSchemaNamesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getSchemaNames"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetSchemaNamesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetSchemaNamesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getSchemaNames"))
              .build();
        }
      }
    }
    return getGetSchemaNamesMethod;
  }

  /**
   * Cached descriptor for "getSchemaNamesV2". Only the request type differs from getSchemaNames
   * (GetSchemaNamesV2Request).
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetSchemaNamesV2Request,
      io.e6.jdbc.grpc.GetSchemaNamesResponse> getGetSchemaNamesV2Method;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getSchemaNamesV2",
      requestType = io.e6.jdbc.grpc.GetSchemaNamesV2Request.class,
      responseType = io.e6.jdbc.grpc.GetSchemaNamesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetSchemaNamesV2Request,
      io.e6.jdbc.grpc.GetSchemaNamesResponse> getGetSchemaNamesV2Method() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetSchemaNamesV2Request, io.e6.jdbc.grpc.GetSchemaNamesResponse> getGetSchemaNamesV2Method;
    if ((getGetSchemaNamesV2Method = QueryEngineServiceGrpc.getGetSchemaNamesV2Method) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetSchemaNamesV2Method = QueryEngineServiceGrpc.getGetSchemaNamesV2Method) == null) {
          // Builds "QueryEngineService/getSchemaNamesV2". The response marshaller is built from
          // the same GetSchemaNamesResponse default instance as the first version's.
          QueryEngineServiceGrpc.getGetSchemaNamesV2Method = getGetSchemaNamesV2Method =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetSchemaNamesV2Request, io.e6.jdbc.grpc.GetSchemaNamesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getSchemaNamesV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetSchemaNamesV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetSchemaNamesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getSchemaNamesV2"))
              .build();
        }
      }
    }
    return getGetSchemaNamesV2Method;
  }

  /**
   * Cached descriptor for "getTables". Its GetTablesResponse type is shared with getTablesV2.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetTablesRequest,
      io.e6.jdbc.grpc.GetTablesResponse> getGetTablesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getTables",
      requestType = io.e6.jdbc.grpc.GetTablesRequest.class,
      responseType = io.e6.jdbc.grpc.GetTablesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetTablesRequest,
      io.e6.jdbc.grpc.GetTablesResponse> getGetTablesMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetTablesRequest, io.e6.jdbc.grpc.GetTablesResponse> getGetTablesMethod;
    if ((getGetTablesMethod = QueryEngineServiceGrpc.getGetTablesMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetTablesMethod = QueryEngineServiceGrpc.getGetTablesMethod) == null) {
          // Full name "QueryEngineService/getTables", with GetTablesRequest and GetTablesResponse
          // marshallers.
          QueryEngineServiceGrpc.getGetTablesMethod = getGetTablesMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetTablesRequest, io.e6.jdbc.grpc.GetTablesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getTables"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetTablesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetTablesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getTables"))
              .build();
        }
      }
    }
    return getGetTablesMethod;
  }

  /**
   * Cached descriptor for "getTablesV2". It takes GetTablesV2Request and returns the shared
   * GetTablesResponse.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetTablesV2Request,
      io.e6.jdbc.grpc.GetTablesResponse> getGetTablesV2Method;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getTablesV2",
      requestType = io.e6.jdbc.grpc.GetTablesV2Request.class,
      responseType = io.e6.jdbc.grpc.GetTablesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetTablesV2Request,
      io.e6.jdbc.grpc.GetTablesResponse> getGetTablesV2Method() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetTablesV2Request, io.e6.jdbc.grpc.GetTablesResponse> getGetTablesV2Method;
    if ((getGetTablesV2Method = QueryEngineServiceGrpc.getGetTablesV2Method) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetTablesV2Method = QueryEngineServiceGrpc.getGetTablesV2Method) == null) {
          // Builds "QueryEngineService/getTablesV2". The server routes it by
          // METHODID_GET_TABLES_V2 (25), separately from getTables (24), even though the response
          // type is the same.
          QueryEngineServiceGrpc.getGetTablesV2Method = getGetTablesV2Method =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetTablesV2Request, io.e6.jdbc.grpc.GetTablesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getTablesV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetTablesV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetTablesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getTablesV2"))
              .build();
        }
      }
    }
    return getGetTablesV2Method;
  }

  /**
   * Cached descriptor for "getColumns". Its GetColumnsResponse type is shared with getColumnsV2.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetColumnsRequest,
      io.e6.jdbc.grpc.GetColumnsResponse> getGetColumnsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getColumns",
      requestType = io.e6.jdbc.grpc.GetColumnsRequest.class,
      responseType = io.e6.jdbc.grpc.GetColumnsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetColumnsRequest,
      io.e6.jdbc.grpc.GetColumnsResponse> getGetColumnsMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetColumnsRequest, io.e6.jdbc.grpc.GetColumnsResponse> getGetColumnsMethod;
    if ((getGetColumnsMethod = QueryEngineServiceGrpc.getGetColumnsMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetColumnsMethod = QueryEngineServiceGrpc.getGetColumnsMethod) == null) {
          // Full name "QueryEngineService/getColumns", with GetColumnsRequest in and
          // GetColumnsResponse out.
          QueryEngineServiceGrpc.getGetColumnsMethod = getGetColumnsMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetColumnsRequest, io.e6.jdbc.grpc.GetColumnsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getColumns"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetColumnsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetColumnsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getColumns"))
              .build();
        }
      }
    }
    return getGetColumnsMethod;
  }

  /**
   * Cached descriptor for "getColumnsV2". It takes GetColumnsV2Request and returns the shared
   * GetColumnsResponse.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetColumnsV2Request,
      io.e6.jdbc.grpc.GetColumnsResponse> getGetColumnsV2Method;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getColumnsV2",
      requestType = io.e6.jdbc.grpc.GetColumnsV2Request.class,
      responseType = io.e6.jdbc.grpc.GetColumnsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetColumnsV2Request,
      io.e6.jdbc.grpc.GetColumnsResponse> getGetColumnsV2Method() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.GetColumnsV2Request, io.e6.jdbc.grpc.GetColumnsResponse> getGetColumnsV2Method;
    if ((getGetColumnsV2Method = QueryEngineServiceGrpc.getGetColumnsV2Method) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetColumnsV2Method = QueryEngineServiceGrpc.getGetColumnsV2Method) == null) {
          // Builds "QueryEngineService/getColumnsV2". Its id, METHODID_GET_COLUMNS_V2 (27), must
          // select serviceImpl.getColumnsV2 in MethodHandlers.invoke.
          QueryEngineServiceGrpc.getGetColumnsV2Method = getGetColumnsV2Method =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.GetColumnsV2Request, io.e6.jdbc.grpc.GetColumnsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getColumnsV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetColumnsV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.GetColumnsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getColumnsV2"))
              .build();
        }
      }
    }
    return getGetColumnsV2Method;
  }

  /**
   * Cached descriptor for "updateUsers", built on first use under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.UpdateUsersRequest,
      io.e6.jdbc.grpc.UpdateUsersResponse> getUpdateUsersMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateUsers",
      requestType = io.e6.jdbc.grpc.UpdateUsersRequest.class,
      responseType = io.e6.jdbc.grpc.UpdateUsersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.UpdateUsersRequest,
      io.e6.jdbc.grpc.UpdateUsersResponse> getUpdateUsersMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.UpdateUsersRequest, io.e6.jdbc.grpc.UpdateUsersResponse> getUpdateUsersMethod;
    if ((getUpdateUsersMethod = QueryEngineServiceGrpc.getUpdateUsersMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getUpdateUsersMethod = QueryEngineServiceGrpc.getUpdateUsersMethod) == null) {
          // Full name "QueryEngineService/updateUsers", with UpdateUsersRequest and
          // UpdateUsersResponse marshallers.
          QueryEngineServiceGrpc.getUpdateUsersMethod = getUpdateUsersMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.UpdateUsersRequest, io.e6.jdbc.grpc.UpdateUsersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "updateUsers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.UpdateUsersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.UpdateUsersResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("updateUsers"))
              .build();
        }
      }
    }
    return getUpdateUsersMethod;
  }

  /**
   * Cached descriptor for "setProps", created lazily like every other method descriptor here.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.SetPropsRequest,
      io.e6.jdbc.grpc.SetPropsResponse> getSetPropsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setProps",
      requestType = io.e6.jdbc.grpc.SetPropsRequest.class,
      responseType = io.e6.jdbc.grpc.SetPropsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.SetPropsRequest,
      io.e6.jdbc.grpc.SetPropsResponse> getSetPropsMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.SetPropsRequest, io.e6.jdbc.grpc.SetPropsResponse> getSetPropsMethod;
    if ((getSetPropsMethod = QueryEngineServiceGrpc.getSetPropsMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getSetPropsMethod = QueryEngineServiceGrpc.getSetPropsMethod) == null) {
          // Builds "QueryEngineService/setProps" with SetPropsRequest and SetPropsResponse
          // marshallers.
          QueryEngineServiceGrpc.getSetPropsMethod = getSetPropsMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.SetPropsRequest, io.e6.jdbc.grpc.SetPropsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "setProps"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.SetPropsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.SetPropsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("setProps"))
              .build();
        }
      }
    }
    return getSetPropsMethod;
  }

  /**
   * Cached descriptor for "dryRun". Its DryRunResponse type is shared with dryRunV2.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.DryRunRequest,
      io.e6.jdbc.grpc.DryRunResponse> getDryRunMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "dryRun",
      requestType = io.e6.jdbc.grpc.DryRunRequest.class,
      responseType = io.e6.jdbc.grpc.DryRunResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.DryRunRequest,
      io.e6.jdbc.grpc.DryRunResponse> getDryRunMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.DryRunRequest, io.e6.jdbc.grpc.DryRunResponse> getDryRunMethod;
    if ((getDryRunMethod = QueryEngineServiceGrpc.getDryRunMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getDryRunMethod = QueryEngineServiceGrpc.getDryRunMethod) == null) {
          // Full name "QueryEngineService/dryRun", with DryRunRequest in and DryRunResponse out.
          QueryEngineServiceGrpc.getDryRunMethod = getDryRunMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.DryRunRequest, io.e6.jdbc.grpc.DryRunResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "dryRun"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.DryRunRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.DryRunResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("dryRun"))
              .build();
        }
      }
    }
    return getDryRunMethod;
  }

  /**
   * Cached descriptor for "dryRunV2". The request class is named DryRunRequestV2, with the version
   * suffix after "Request", unlike the other V2 request types.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.DryRunRequestV2,
      io.e6.jdbc.grpc.DryRunResponse> getDryRunV2Method;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "dryRunV2",
      requestType = io.e6.jdbc.grpc.DryRunRequestV2.class,
      responseType = io.e6.jdbc.grpc.DryRunResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.DryRunRequestV2,
      io.e6.jdbc.grpc.DryRunResponse> getDryRunV2Method() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.DryRunRequestV2, io.e6.jdbc.grpc.DryRunResponse> getDryRunV2Method;
    if ((getDryRunV2Method = QueryEngineServiceGrpc.getDryRunV2Method) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getDryRunV2Method = QueryEngineServiceGrpc.getDryRunV2Method) == null) {
          // Builds "QueryEngineService/dryRunV2". The request marshaller parses DryRunRequestV2,
          // and the response marshaller reuses DryRunResponse from dryRun.
          QueryEngineServiceGrpc.getDryRunV2Method = getDryRunV2Method =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.DryRunRequestV2, io.e6.jdbc.grpc.DryRunResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "dryRunV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.DryRunRequestV2.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.DryRunResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("dryRunV2"))
              .build();
        }
      }
    }
    return getDryRunV2Method;
  }

  /**
   * Cached descriptor for "getNextRemoteCachedChunk". Its message types, RemoteChunkRequest and
   * RemoteChunkResponse, do not follow the RPC name.
   */
  private static volatile io.grpc.MethodDescriptor<io.e6.jdbc.grpc.RemoteChunkRequest,
      io.e6.jdbc.grpc.RemoteChunkResponse> getGetNextRemoteCachedChunkMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getNextRemoteCachedChunk",
      requestType = io.e6.jdbc.grpc.RemoteChunkRequest.class,
      responseType = io.e6.jdbc.grpc.RemoteChunkResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.e6.jdbc.grpc.RemoteChunkRequest,
      io.e6.jdbc.grpc.RemoteChunkResponse> getGetNextRemoteCachedChunkMethod() {
    io.grpc.MethodDescriptor<io.e6.jdbc.grpc.RemoteChunkRequest, io.e6.jdbc.grpc.RemoteChunkResponse> getGetNextRemoteCachedChunkMethod;
    if ((getGetNextRemoteCachedChunkMethod = QueryEngineServiceGrpc.getGetNextRemoteCachedChunkMethod) == null) {
      synchronized (QueryEngineServiceGrpc.class) {
        if ((getGetNextRemoteCachedChunkMethod = QueryEngineServiceGrpc.getGetNextRemoteCachedChunkMethod) == null) {
          // Full name "QueryEngineService/getNextRemoteCachedChunk". Each chunk is fetched by a
          // separate unary call, since the type is UNARY.
          QueryEngineServiceGrpc.getGetNextRemoteCachedChunkMethod = getGetNextRemoteCachedChunkMethod =
              io.grpc.MethodDescriptor.<io.e6.jdbc.grpc.RemoteChunkRequest, io.e6.jdbc.grpc.RemoteChunkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "QueryEngineService", "getNextRemoteCachedChunk"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.RemoteChunkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.e6.jdbc.grpc.RemoteChunkResponse.getDefaultInstance()))
              .setSchemaDescriptor(new QueryEngineServiceMethodDescriptorSupplier("getNextRemoteCachedChunk"))
              .build();
        }
      }
    }
    // The last of the 33 descriptor getters. Each one listed in getServiceDescriptor must also be
    // bound in bindService, or the server definition fails to build.
    return getGetNextRemoteCachedChunkMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static QueryEngineServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create the first stub and later copies, such as
    // those made by withDeadline, without this class exposing a public constructor.
    io.grpc.stub.AbstractStub.StubFactory<QueryEngineServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<QueryEngineServiceStub>() {
        @java.lang.Override
        public QueryEngineServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Each call yields a new stub bound to the given channel and options. Stubs are not
          // shared, so options set on one do not leak into another.
          return new QueryEngineServiceStub(channel, callOptions);
        }
      };
    // This overload of AbstractStub.newStub starts from CallOptions.DEFAULT, so the stub has no
    // deadline or other options until the caller adds them.
    return QueryEngineServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static QueryEngineServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub. It follows the same pattern as newStub, with a different stub
    // type.
    io.grpc.stub.AbstractStub.StubFactory<QueryEngineServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<QueryEngineServiceBlockingStub>() {
        @java.lang.Override
        public QueryEngineServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Constructs the blocking stub; the constructor is private, so this factory and build()
          // are the only ways to create one.
          return new QueryEngineServiceBlockingStub(channel, callOptions);
        }
      };
    // Starts from CallOptions.DEFAULT, so blocking calls have no deadline and can wait
    // indefinitely unless the caller sets one with withDeadlineAfter.
    return QueryEngineServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static QueryEngineServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub, in which each RPC returns a Guava ListenableFuture instead of
    // taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<QueryEngineServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<QueryEngineServiceFutureStub>() {
        @java.lang.Override
        public QueryEngineServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Constructs the future stub with the channel and options that AbstractStub passes
          // through.
          return new QueryEngineServiceFutureStub(channel, callOptions);
        }
      };
    // Starts from CallOptions.DEFAULT, like the other two factories.
    return QueryEngineServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side handlers; every method answers UNIMPLEMENTED unless overridden.
   */
  public interface AsyncService {

    /**
     * An override must finish the responseObserver exactly once, with onNext followed by
     * onCompleted, or with onError alone. Leaving it open leaves the client's call waiting.
     */
    default void authenticate(io.e6.jdbc.grpc.AuthenticateRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AuthenticateResponse> responseObserver) {
      // Looking up the descriptor here also builds it on first use if no stub or binding has done
      // so yet.
      asyncUnimplementedUnaryCall(getAuthenticateMethod(), responseObserver);
    }

    default void identifyPlanner(io.e6.jdbc.grpc.IdentifyPlannerRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.IdentifyPlannerResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getIdentifyPlannerMethod(), responseObserver);
    }

    /**
     * Overrides receive the request already parsed by the PrepareStatementRequest marshaller. The
     * default body ignores it.
     */
    default void prepareStatement(io.e6.jdbc.grpc.PrepareStatementRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.PrepareStatementResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getPrepareStatementMethod(), responseObserver);
    }

    default void prepareStatementV2(io.e6.jdbc.grpc.PrepareStatementV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.PrepareStatementResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getPrepareStatementV2Method(), responseObserver);
    }

    /**
     * Handlers may run on the server's executor threads. Any state an override shares across calls
     * has to be guarded by the implementation itself.
     */
    default void executeStatement(io.e6.jdbc.grpc.ExecuteStatementRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExecuteStatementResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getExecuteStatementMethod(), responseObserver);
    }

    default void executeStatementV2(io.e6.jdbc.grpc.ExecuteStatementV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExecuteStatementResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getExecuteStatementV2Method(), responseObserver);
    }

    default void getResultMetadata(io.e6.jdbc.grpc.GetResultMetadataRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetResultMetadataResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetResultMetadataMethod(), responseObserver);
    }

    default void getDynamicParams(io.e6.jdbc.grpc.GetDynamicParamsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetDynamicParamsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetDynamicParamsMethod(), responseObserver);
    }

    /**
     * Each getNextResultBatch request is handled independently. Anything that links successive
     * batches must be carried in the request messages or kept by the implementation.
     */
    default void getNextResultBatch(io.e6.jdbc.grpc.GetNextResultBatchRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetNextResultBatchResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetNextResultBatchMethod(), responseObserver);
    }

    default void explainAnalyze(io.e6.jdbc.grpc.ExplainAnalyzeRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExplainAnalyzeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getExplainAnalyzeMethod(), responseObserver);
    }

    default void clear(io.e6.jdbc.grpc.ClearRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ClearResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getClearMethod(), responseObserver);
    }

    /**
     * The request type for this handler is CancelQueryRequest. Cancelling this RPC's own gRPC call
     * is a separate event that the observer, not this method, sees.
     */
    default void cancelQuery(io.e6.jdbc.grpc.CancelQueryRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.CancelQueryResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getCancelQueryMethod(), responseObserver);
    }

    default void clearOrCancelQuery(io.e6.jdbc.grpc.ClearOrCancelQueryRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ClearOrCancelQueryResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getClearOrCancelQueryMethod(), responseObserver);
    }

    default void syncSchemas(io.e6.jdbc.grpc.SyncSchemaRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.SyncSchemaResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getSyncSchemasMethod(), responseObserver);
    }

    default void healthCheck(io.e6.jdbc.grpc.HealthCheckRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.HealthCheckResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getHealthCheckMethod(), responseObserver);
    }

    default void analyzeQuery(io.e6.jdbc.grpc.AnalyzeQueryRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AnalyzeQueryResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getAnalyzeQueryMethod(), responseObserver);
    }

    default void explain(io.e6.jdbc.grpc.ExplainRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExplainResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getExplainMethod(), responseObserver);
    }

    default void status(io.e6.jdbc.grpc.StatusRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.StatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getStatusMethod(), responseObserver);
    }

    default void addCatalogs(io.e6.jdbc.grpc.AddCatalogsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AddCatalogsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getAddCatalogsMethod(), responseObserver);
    }

    default void refreshCatalogs(io.e6.jdbc.grpc.RefreshCatalogsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.RefreshCatalogsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getRefreshCatalogsMethod(), responseObserver);
    }

    default void getAddCatalogsResponse(io.e6.jdbc.grpc.GetAddCatalogsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetAddCatalogsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetAddCatalogsResponseMethod(), responseObserver);
    }

    /**
     * Keeps the RPC's spelling "getCataloges", which MethodHandlers calls for
     * METHODID_GET_CATALOGES (21).
     */
    default void getCataloges(io.e6.jdbc.grpc.GetCatalogesRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetCatalogesResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetCatalogesMethod(), responseObserver);
    }

    default void getSchemaNames(io.e6.jdbc.grpc.GetSchemaNamesRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetSchemaNamesResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetSchemaNamesMethod(), responseObserver);
    }

    default void getSchemaNamesV2(io.e6.jdbc.grpc.GetSchemaNamesV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetSchemaNamesResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetSchemaNamesV2Method(), responseObserver);
    }

    default void getTables(io.e6.jdbc.grpc.GetTablesRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetTablesResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetTablesMethod(), responseObserver);
    }

    default void getTablesV2(io.e6.jdbc.grpc.GetTablesV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetTablesResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetTablesV2Method(), responseObserver);
    }

    default void getColumns(io.e6.jdbc.grpc.GetColumnsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetColumnsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetColumnsMethod(), responseObserver);
    }

    default void getColumnsV2(io.e6.jdbc.grpc.GetColumnsV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetColumnsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetColumnsV2Method(), responseObserver);
    }

    default void updateUsers(io.e6.jdbc.grpc.UpdateUsersRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.UpdateUsersResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getUpdateUsersMethod(), responseObserver);
    }

    default void setProps(io.e6.jdbc.grpc.SetPropsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.SetPropsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getSetPropsMethod(), responseObserver);
    }

    default void dryRun(io.e6.jdbc.grpc.DryRunRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.DryRunResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getDryRunMethod(), responseObserver);
    }

    /**
     * Takes DryRunRequestV2 but completes the same DryRunResponse observer type as dryRun.
     */
    default void dryRunV2(io.e6.jdbc.grpc.DryRunRequestV2 request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.DryRunResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getDryRunV2Method(), responseObserver);
    }

    default void getNextRemoteCachedChunk(io.e6.jdbc.grpc.RemoteChunkRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.RemoteChunkResponse> responseObserver) {
      // The last default; like the 32 before it, it replies with the method's descriptor so the
      // error names the right RPC.
      asyncUnimplementedUnaryCall(getGetNextRemoteCachedChunkMethod(), responseObserver);
    }
  }

  /**
   * Base class for server implementations. A subclass overrides the AsyncService methods it
   * supports and passes itself to a server builder as a BindableService.
   */
  public static abstract class QueryEngineServiceImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass is bound through the same static bindService and keeps the fixed
     * mapping of method ids to handlers.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return QueryEngineServiceGrpc.bindService(this);
    }
  }

  /**
   * Callback-style client stub: each method starts the call and returns at once, and the result
   * arrives later on the supplied StreamObserver.
   */
  public static final class QueryEngineServiceStub extends io.grpc.stub.AbstractAsyncStub<QueryEngineServiceStub> {
    /**
     * Private, so instances come only from newStub and from build() when AbstractStub copies the
     * stub with changed options.
     */
    private QueryEngineServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to produce a copy with new CallOptions, for example after
     * withDeadlineAfter. Returning the concrete type keeps the RPC methods available on the copy.
     */
    @java.lang.Override
    protected QueryEngineServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new QueryEngineServiceStub(channel, callOptions);
    }

    /**
     * The request is sent once and the client side is then closed. The observer gets onNext and
     * then onCompleted on success, or onError with the failing status.
     */
    public void authenticate(io.e6.jdbc.grpc.AuthenticateRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AuthenticateResponse> responseObserver) {
      // Channel.newCall makes a fresh ClientCall for each invocation, built from the cached
      // descriptor and this stub's current CallOptions.
      asyncUnaryCall(
          getChannel().newCall(getAuthenticateMethod(), getCallOptions()), request, responseObserver);
    }

    public void identifyPlanner(io.e6.jdbc.grpc.IdentifyPlannerRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.IdentifyPlannerResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getIdentifyPlannerMethod(), getCallOptions()), request, responseObserver);
    }

    public void prepareStatement(io.e6.jdbc.grpc.PrepareStatementRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.PrepareStatementResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPrepareStatementMethod(), getCallOptions()), request, responseObserver);
    }

    public void prepareStatementV2(io.e6.jdbc.grpc.PrepareStatementV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.PrepareStatementResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPrepareStatementV2Method(), getCallOptions()), request, responseObserver);
    }

    public void executeStatement(io.e6.jdbc.grpc.ExecuteStatementRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExecuteStatementResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getExecuteStatementMethod(), getCallOptions()), request, responseObserver);
    }

    public void executeStatementV2(io.e6.jdbc.grpc.ExecuteStatementV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExecuteStatementResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getExecuteStatementV2Method(), getCallOptions()), request, responseObserver);
    }

    public void getResultMetadata(io.e6.jdbc.grpc.GetResultMetadataRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetResultMetadataResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetResultMetadataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getDynamicParams(io.e6.jdbc.grpc.GetDynamicParamsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetDynamicParamsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetDynamicParamsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Each batch request is its own call. Issuing the next one before the previous observer
     * completes runs two independent calls with no ordering guarantee between them.
     */
    public void getNextResultBatch(io.e6.jdbc.grpc.GetNextResultBatchRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetNextResultBatchResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetNextResultBatchMethod(), getCallOptions()), request, responseObserver);
    }

    public void explainAnalyze(io.e6.jdbc.grpc.ExplainAnalyzeRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExplainAnalyzeResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getExplainAnalyzeMethod(), getCallOptions()), request, responseObserver);
    }

    public void clear(io.e6.jdbc.grpc.ClearRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ClearResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getClearMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Failures, including an UNIMPLEMENTED reply from a server that has not overridden
     * cancelQuery, arrive through responseObserver.onError and are not thrown.
     */
    public void cancelQuery(io.e6.jdbc.grpc.CancelQueryRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.CancelQueryResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getCancelQueryMethod(), getCallOptions()), request, responseObserver);
    }

    public void clearOrCancelQuery(io.e6.jdbc.grpc.ClearOrCancelQueryRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ClearOrCancelQueryResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getClearOrCancelQueryMethod(), getCallOptions()), request, responseObserver);
    }

    public void syncSchemas(io.e6.jdbc.grpc.SyncSchemaRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.SyncSchemaResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSyncSchemasMethod(), getCallOptions()), request, responseObserver);
    }

    public void healthCheck(io.e6.jdbc.grpc.HealthCheckRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.HealthCheckResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getHealthCheckMethod(), getCallOptions()), request, responseObserver);
    }

    public void analyzeQuery(io.e6.jdbc.grpc.AnalyzeQueryRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AnalyzeQueryResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAnalyzeQueryMethod(), getCallOptions()), request, responseObserver);
    }

    public void explain(io.e6.jdbc.grpc.ExplainRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExplainResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getExplainMethod(), getCallOptions()), request, responseObserver);
    }

    public void status(io.e6.jdbc.grpc.StatusRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.StatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void addCatalogs(io.e6.jdbc.grpc.AddCatalogsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AddCatalogsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAddCatalogsMethod(), getCallOptions()), request, responseObserver);
    }

    public void refreshCatalogs(io.e6.jdbc.grpc.RefreshCatalogsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.RefreshCatalogsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRefreshCatalogsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAddCatalogsResponse(io.e6.jdbc.grpc.GetAddCatalogsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetAddCatalogsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetAddCatalogsResponseMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends "QueryEngineService/getCataloges" exactly as spelled; the server must register the
     * same name.
     */
    public void getCataloges(io.e6.jdbc.grpc.GetCatalogesRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetCatalogesResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetCatalogesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSchemaNames(io.e6.jdbc.grpc.GetSchemaNamesRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetSchemaNamesResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetSchemaNamesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSchemaNamesV2(io.e6.jdbc.grpc.GetSchemaNamesV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetSchemaNamesResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetSchemaNamesV2Method(), getCallOptions()), request, responseObserver);
    }

    public void getTables(io.e6.jdbc.grpc.GetTablesRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetTablesResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetTablesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTablesV2(io.e6.jdbc.grpc.GetTablesV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetTablesResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetTablesV2Method(), getCallOptions()), request, responseObserver);
    }

    public void getColumns(io.e6.jdbc.grpc.GetColumnsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetColumnsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetColumnsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getColumnsV2(io.e6.jdbc.grpc.GetColumnsV2Request request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetColumnsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetColumnsV2Method(), getCallOptions()), request, responseObserver);
    }

    public void updateUsers(io.e6.jdbc.grpc.UpdateUsersRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.UpdateUsersResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUpdateUsersMethod(), getCallOptions()), request, responseObserver);
    }

    public void setProps(io.e6.jdbc.grpc.SetPropsRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.SetPropsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSetPropsMethod(), getCallOptions()), request, responseObserver);
    }

    public void dryRun(io.e6.jdbc.grpc.DryRunRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.DryRunResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDryRunMethod(), getCallOptions()), request, responseObserver);
    }

    public void dryRunV2(io.e6.jdbc.grpc.DryRunRequestV2 request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.DryRunResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDryRunV2Method(), getCallOptions()), request, responseObserver);
    }

    /**
     * Like every method of this stub, it returns before any response arrives, so the caller must
     * not read results until the observer is called.
     */
    public void getNextRemoteCachedChunk(io.e6.jdbc.grpc.RemoteChunkRequest request,
        io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.RemoteChunkResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetNextRemoteCachedChunkMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client stub: each method waits on the calling thread until the single response
   * arrives or the call fails.
   */
  public static final class QueryEngineServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<QueryEngineServiceBlockingStub> {
    private QueryEngineServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Keeps the channel and options it is given. The deadline in those options is what limits
      // how long a call can block.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected QueryEngineServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Used by AbstractStub's with... methods to make a configured copy, such as
      // withDeadlineAfter, which limits how long the calls below wait.
      return new QueryEngineServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall returns the one response message on success. A non-OK status, including
     * UNIMPLEMENTED or DEADLINE_EXCEEDED, is thrown as a StatusRuntimeException.
     */
    public io.e6.jdbc.grpc.AuthenticateResponse authenticate(io.e6.jdbc.grpc.AuthenticateRequest request) {
      // Descriptor, channel and options are passed separately; blockingUnaryCall builds the
      // ClientCall itself instead of taking one from newCall.
      return blockingUnaryCall(
          getChannel(), getAuthenticateMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.IdentifyPlannerResponse identifyPlanner(io.e6.jdbc.grpc.IdentifyPlannerRequest request) {
      return blockingUnaryCall(
          getChannel(), getIdentifyPlannerMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.PrepareStatementResponse prepareStatement(io.e6.jdbc.grpc.PrepareStatementRequest request) {
      return blockingUnaryCall(
          getChannel(), getPrepareStatementMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.PrepareStatementResponse prepareStatementV2(io.e6.jdbc.grpc.PrepareStatementV2Request request) {
      return blockingUnaryCall(
          getChannel(), getPrepareStatementV2Method(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.ExecuteStatementResponse executeStatement(io.e6.jdbc.grpc.ExecuteStatementRequest request) {
      return blockingUnaryCall(
          getChannel(), getExecuteStatementMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.ExecuteStatementResponse executeStatementV2(io.e6.jdbc.grpc.ExecuteStatementV2Request request) {
      return blockingUnaryCall(
          getChannel(), getExecuteStatementV2Method(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetResultMetadataResponse getResultMetadata(io.e6.jdbc.grpc.GetResultMetadataRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetResultMetadataMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetDynamicParamsResponse getDynamicParams(io.e6.jdbc.grpc.GetDynamicParamsRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetDynamicParamsMethod(), getCallOptions(), request);
    }

    /**
     * Each blocking call returns one GetNextResultBatchResponse, so reading a result set means
     * calling this repeatedly on the calling thread.
     */
    public io.e6.jdbc.grpc.GetNextResultBatchResponse getNextResultBatch(io.e6.jdbc.grpc.GetNextResultBatchRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetNextResultBatchMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.ExplainAnalyzeResponse explainAnalyze(io.e6.jdbc.grpc.ExplainAnalyzeRequest request) {
      return blockingUnaryCall(
          getChannel(), getExplainAnalyzeMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.ClearResponse clear(io.e6.jdbc.grpc.ClearRequest request) {
      return blockingUnaryCall(
          getChannel(), getClearMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.CancelQueryResponse cancelQuery(io.e6.jdbc.grpc.CancelQueryRequest request) {
      return blockingUnaryCall(
          getChannel(), getCancelQueryMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.ClearOrCancelQueryResponse clearOrCancelQuery(io.e6.jdbc.grpc.ClearOrCancelQueryRequest request) {
      return blockingUnaryCall(
          getChannel(), getClearOrCancelQueryMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.SyncSchemaResponse syncSchemas(io.e6.jdbc.grpc.SyncSchemaRequest request) {
      return blockingUnaryCall(
          getChannel(), getSyncSchemasMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.HealthCheckResponse healthCheck(io.e6.jdbc.grpc.HealthCheckRequest request) {
      return blockingUnaryCall(
          getChannel(), getHealthCheckMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.AnalyzeQueryResponse analyzeQuery(io.e6.jdbc.grpc.AnalyzeQueryRequest request) {
      return blockingUnaryCall(
          getChannel(), getAnalyzeQueryMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.ExplainResponse explain(io.e6.jdbc.grpc.ExplainRequest request) {
      return blockingUnaryCall(
          getChannel(), getExplainMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.StatusResponse status(io.e6.jdbc.grpc.StatusRequest request) {
      return blockingUnaryCall(
          getChannel(), getStatusMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.AddCatalogsResponse addCatalogs(io.e6.jdbc.grpc.AddCatalogsRequest request) {
      return blockingUnaryCall(
          getChannel(), getAddCatalogsMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.RefreshCatalogsResponse refreshCatalogs(io.e6.jdbc.grpc.RefreshCatalogsRequest request) {
      return blockingUnaryCall(
          getChannel(), getRefreshCatalogsMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetAddCatalogsResponse getAddCatalogsResponse(io.e6.jdbc.grpc.GetAddCatalogsRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetAddCatalogsResponseMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetCatalogesResponse getCataloges(io.e6.jdbc.grpc.GetCatalogesRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetCatalogesMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetSchemaNamesResponse getSchemaNames(io.e6.jdbc.grpc.GetSchemaNamesRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetSchemaNamesMethod(), getCallOptions(), request);
    }

    /**
     * Takes GetSchemaNamesV2Request but returns the same GetSchemaNamesResponse type as
     * getSchemaNames.
     */
    public io.e6.jdbc.grpc.GetSchemaNamesResponse getSchemaNamesV2(io.e6.jdbc.grpc.GetSchemaNamesV2Request request) {
      return blockingUnaryCall(
          getChannel(), getGetSchemaNamesV2Method(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetTablesResponse getTables(io.e6.jdbc.grpc.GetTablesRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetTablesMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetTablesResponse getTablesV2(io.e6.jdbc.grpc.GetTablesV2Request request) {
      return blockingUnaryCall(
          getChannel(), getGetTablesV2Method(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetColumnsResponse getColumns(io.e6.jdbc.grpc.GetColumnsRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetColumnsMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.GetColumnsResponse getColumnsV2(io.e6.jdbc.grpc.GetColumnsV2Request request) {
      return blockingUnaryCall(
          getChannel(), getGetColumnsV2Method(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.UpdateUsersResponse updateUsers(io.e6.jdbc.grpc.UpdateUsersRequest request) {
      return blockingUnaryCall(
          getChannel(), getUpdateUsersMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.SetPropsResponse setProps(io.e6.jdbc.grpc.SetPropsRequest request) {
      return blockingUnaryCall(
          getChannel(), getSetPropsMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.DryRunResponse dryRun(io.e6.jdbc.grpc.DryRunRequest request) {
      return blockingUnaryCall(
          getChannel(), getDryRunMethod(), getCallOptions(), request);
    }

    public io.e6.jdbc.grpc.DryRunResponse dryRunV2(io.e6.jdbc.grpc.DryRunRequestV2 request) {
      return blockingUnaryCall(
          getChannel(), getDryRunV2Method(), getCallOptions(), request);
    }

    /**
     * The last blocking method. Like every other, it blocks the caller until the call ends, so it
     * should not run on a thread that the channel needs to deliver the response.
     */
    public io.e6.jdbc.grpc.RemoteChunkResponse getNextRemoteCachedChunk(io.e6.jdbc.grpc.RemoteChunkRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetNextRemoteCachedChunkMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub: each method starts the call at once and returns a Guava
   * ListenableFuture for the single response.
   */
  public static final class QueryEngineServiceFutureStub extends io.grpc.stub.AbstractFutureStub<QueryEngineServiceFutureStub> {
    private QueryEngineServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Keeps the channel and options. The options' deadline bounds how long the returned futures
      // can stay pending.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected QueryEngineServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Lets AbstractStub make configured copies; the futures returned by a copy follow the copy's
      // options.
      return new QueryEngineServiceFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the response, or fails with a StatusRuntimeException carrying the
     * call's status. Cancelling the future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.AuthenticateResponse> authenticate(
        io.e6.jdbc.grpc.AuthenticateRequest request) {
      // A fresh ClientCall from Channel.newCall is handed to futureUnaryCall, which sends the
      // request and closes the client side at once.
      return futureUnaryCall(
          getChannel().newCall(getAuthenticateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.IdentifyPlannerResponse> identifyPlanner(
        io.e6.jdbc.grpc.IdentifyPlannerRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getIdentifyPlannerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.PrepareStatementResponse> prepareStatement(
        io.e6.jdbc.grpc.PrepareStatementRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getPrepareStatementMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.PrepareStatementResponse> prepareStatementV2(
        io.e6.jdbc.grpc.PrepareStatementV2Request request) {
      return futureUnaryCall(
          getChannel().newCall(getPrepareStatementV2Method(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.ExecuteStatementResponse> executeStatement(
        io.e6.jdbc.grpc.ExecuteStatementRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getExecuteStatementMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.ExecuteStatementResponse> executeStatementV2(
        io.e6.jdbc.grpc.ExecuteStatementV2Request request) {
      return futureUnaryCall(
          getChannel().newCall(getExecuteStatementV2Method(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetResultMetadataResponse> getResultMetadata(
        io.e6.jdbc.grpc.GetResultMetadataRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetResultMetadataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetDynamicParamsResponse> getDynamicParams(
        io.e6.jdbc.grpc.GetDynamicParamsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetDynamicParamsMethod(), getCallOptions()), request);
    }

    /**
     * Several batch futures can be outstanding at once. Each is an independent call, so their
     * completion order is not tied to the order they were started.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetNextResultBatchResponse> getNextResultBatch(
        io.e6.jdbc.grpc.GetNextResultBatchRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetNextResultBatchMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.ExplainAnalyzeResponse> explainAnalyze(
        io.e6.jdbc.grpc.ExplainAnalyzeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getExplainAnalyzeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.ClearResponse> clear(
        io.e6.jdbc.grpc.ClearRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getClearMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.CancelQueryResponse> cancelQuery(
        io.e6.jdbc.grpc.CancelQueryRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getCancelQueryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.ClearOrCancelQueryResponse> clearOrCancelQuery(
        io.e6.jdbc.grpc.ClearOrCancelQueryRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getClearOrCancelQueryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.SyncSchemaResponse> syncSchemas(
        io.e6.jdbc.grpc.SyncSchemaRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getSyncSchemasMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.HealthCheckResponse> healthCheck(
        io.e6.jdbc.grpc.HealthCheckRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getHealthCheckMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.AnalyzeQueryResponse> analyzeQuery(
        io.e6.jdbc.grpc.AnalyzeQueryRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAnalyzeQueryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.ExplainResponse> explain(
        io.e6.jdbc.grpc.ExplainRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getExplainMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.StatusResponse> status(
        io.e6.jdbc.grpc.StatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.AddCatalogsResponse> addCatalogs(
        io.e6.jdbc.grpc.AddCatalogsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAddCatalogsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.RefreshCatalogsResponse> refreshCatalogs(
        io.e6.jdbc.grpc.RefreshCatalogsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRefreshCatalogsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetAddCatalogsResponse> getAddCatalogsResponse(
        io.e6.jdbc.grpc.GetAddCatalogsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetAddCatalogsResponseMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetCatalogesResponse> getCataloges(
        io.e6.jdbc.grpc.GetCatalogesRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetCatalogesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetSchemaNamesResponse> getSchemaNames(
        io.e6.jdbc.grpc.GetSchemaNamesRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetSchemaNamesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetSchemaNamesResponse> getSchemaNamesV2(
        io.e6.jdbc.grpc.GetSchemaNamesV2Request request) {
      return futureUnaryCall(
          getChannel().newCall(getGetSchemaNamesV2Method(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetTablesResponse> getTables(
        io.e6.jdbc.grpc.GetTablesRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetTablesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetTablesResponse> getTablesV2(
        io.e6.jdbc.grpc.GetTablesV2Request request) {
      return futureUnaryCall(
          getChannel().newCall(getGetTablesV2Method(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetColumnsResponse> getColumns(
        io.e6.jdbc.grpc.GetColumnsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetColumnsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.GetColumnsResponse> getColumnsV2(
        io.e6.jdbc.grpc.GetColumnsV2Request request) {
      return futureUnaryCall(
          getChannel().newCall(getGetColumnsV2Method(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.UpdateUsersResponse> updateUsers(
        io.e6.jdbc.grpc.UpdateUsersRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getUpdateUsersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.SetPropsResponse> setProps(
        io.e6.jdbc.grpc.SetPropsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getSetPropsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.DryRunResponse> dryRun(
        io.e6.jdbc.grpc.DryRunRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getDryRunMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.DryRunResponse> dryRunV2(
        io.e6.jdbc.grpc.DryRunRequestV2 request) {
      return futureUnaryCall(
          getChannel().newCall(getDryRunV2Method(), getCallOptions()), request);
    }

    /**
     * Returns a future for one RemoteChunkResponse; fetching further chunks means starting further
     * calls.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.e6.jdbc.grpc.RemoteChunkResponse> getNextRemoteCachedChunk(
        io.e6.jdbc.grpc.RemoteChunkRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetNextRemoteCachedChunkMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method ids run from 0 to 32 with no gaps, one per RPC. Each is used twice: in bindService to
   * build a MethodHandlers instance, and in the switch in MethodHandlers.invoke to choose the
   * AsyncService method. For example, METHODID_CLEAR (10) is passed with getClearMethod and
   * selects serviceImpl.clear.
   */
  private static final int METHODID_AUTHENTICATE = 0;
  private static final int METHODID_IDENTIFY_PLANNER = 1;
  private static final int METHODID_PREPARE_STATEMENT = 2;
  private static final int METHODID_PREPARE_STATEMENT_V2 = 3;
  private static final int METHODID_EXECUTE_STATEMENT = 4;
  private static final int METHODID_EXECUTE_STATEMENT_V2 = 5;
  private static final int METHODID_GET_RESULT_METADATA = 6;
  private static final int METHODID_GET_DYNAMIC_PARAMS = 7;
  private static final int METHODID_GET_NEXT_RESULT_BATCH = 8;
  private static final int METHODID_EXPLAIN_ANALYZE = 9;
  private static final int METHODID_CLEAR = 10;
  private static final int METHODID_CANCEL_QUERY = 11;
  private static final int METHODID_CLEAR_OR_CANCEL_QUERY = 12;
  private static final int METHODID_SYNC_SCHEMAS = 13;
  private static final int METHODID_HEALTH_CHECK = 14;
  private static final int METHODID_ANALYZE_QUERY = 15;
  private static final int METHODID_EXPLAIN = 16;
  private static final int METHODID_STATUS = 17;
  private static final int METHODID_ADD_CATALOGS = 18;
  private static final int METHODID_REFRESH_CATALOGS = 19;
  private static final int METHODID_GET_ADD_CATALOGS_RESPONSE = 20;
  private static final int METHODID_GET_CATALOGES = 21;
  private static final int METHODID_GET_SCHEMA_NAMES = 22;
  private static final int METHODID_GET_SCHEMA_NAMES_V2 = 23;
  private static final int METHODID_GET_TABLES = 24;
  private static final int METHODID_GET_TABLES_V2 = 25;
  private static final int METHODID_GET_COLUMNS = 26;
  private static final int METHODID_GET_COLUMNS_V2 = 27;
  private static final int METHODID_UPDATE_USERS = 28;
  private static final int METHODID_SET_PROPS = 29;
  private static final int METHODID_DRY_RUN = 30;
  private static final int METHODID_DRY_RUN_V2 = 31;
  /**
   * The highest id. A new RPC needs a new unique id, a switch case, a bindService entry and a
   * getServiceDescriptor entry; any id without a case throws AssertionError when invoked.
   */
  private static final int METHODID_GET_NEXT_REMOTE_CACHED_CHUNK = 32;

  /**
   * One instance per bound RPC. It carries the service implementation and the method id, and
   * bindService registers it through asyncUnaryCall as a UnaryMethod.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that every handler calls into. One object serves all 33 methods, so it
     * must cope with concurrent calls to any of them.
     */
    private final AsyncService serviceImpl;
    /**
     * Chooses the branch in invoke. It is fixed at construction and matches the request and
     * response type arguments that bindService gave this instance.
     */
    private final int methodId;

    /**
     * Stores both values as given. Pairing a method id with the wrong descriptor in bindService
     * would send requests to the wrong handler, where the unchecked casts fail.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called by the server for each unary call after its one request message has been parsed. The
     * casts are unchecked because Req and Resp are erased; they hold only if methodId matches the
     * descriptor this handler was registered with.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // One case per id from 0 to 32, each passing the request and observer to the AsyncService
      // method of the same RPC and then breaking, so no case falls through.
      switch (methodId) {
        // Id 0 routes to authenticate. The request cast to AuthenticateRequest matches the
        // marshaller set in getAuthenticateMethod.
        case METHODID_AUTHENTICATE:
          serviceImpl.authenticate((io.e6.jdbc.grpc.AuthenticateRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AuthenticateResponse>) responseObserver);
          break;
        case METHODID_IDENTIFY_PLANNER:
          serviceImpl.identifyPlanner((io.e6.jdbc.grpc.IdentifyPlannerRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.IdentifyPlannerResponse>) responseObserver);
          break;
        case METHODID_PREPARE_STATEMENT:
          serviceImpl.prepareStatement((io.e6.jdbc.grpc.PrepareStatementRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.PrepareStatementResponse>) responseObserver);
          break;
        // V2 variants have their own ids and handlers even when they share a response type. Here
        // PrepareStatementV2Request goes to prepareStatementV2 with a PrepareStatementResponse
        // observer.
        case METHODID_PREPARE_STATEMENT_V2:
          serviceImpl.prepareStatementV2((io.e6.jdbc.grpc.PrepareStatementV2Request) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.PrepareStatementResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_STATEMENT:
          serviceImpl.executeStatement((io.e6.jdbc.grpc.ExecuteStatementRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExecuteStatementResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_STATEMENT_V2:
          serviceImpl.executeStatementV2((io.e6.jdbc.grpc.ExecuteStatementV2Request) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExecuteStatementResponse>) responseObserver);
          break;
        case METHODID_GET_RESULT_METADATA:
          serviceImpl.getResultMetadata((io.e6.jdbc.grpc.GetResultMetadataRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetResultMetadataResponse>) responseObserver);
          break;
        case METHODID_GET_DYNAMIC_PARAMS:
          serviceImpl.getDynamicParams((io.e6.jdbc.grpc.GetDynamicParamsRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetDynamicParamsResponse>) responseObserver);
          break;
        case METHODID_GET_NEXT_RESULT_BATCH:
          serviceImpl.getNextResultBatch((io.e6.jdbc.grpc.GetNextResultBatchRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetNextResultBatchResponse>) responseObserver);
          break;
        case METHODID_EXPLAIN_ANALYZE:
          serviceImpl.explainAnalyze((io.e6.jdbc.grpc.ExplainAnalyzeRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExplainAnalyzeResponse>) responseObserver);
          break;
        case METHODID_CLEAR:
          serviceImpl.clear((io.e6.jdbc.grpc.ClearRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ClearResponse>) responseObserver);
          break;
        case METHODID_CANCEL_QUERY:
          serviceImpl.cancelQuery((io.e6.jdbc.grpc.CancelQueryRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.CancelQueryResponse>) responseObserver);
          break;
        case METHODID_CLEAR_OR_CANCEL_QUERY:
          serviceImpl.clearOrCancelQuery((io.e6.jdbc.grpc.ClearOrCancelQueryRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ClearOrCancelQueryResponse>) responseObserver);
          break;
        case METHODID_SYNC_SCHEMAS:
          serviceImpl.syncSchemas((io.e6.jdbc.grpc.SyncSchemaRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.SyncSchemaResponse>) responseObserver);
          break;
        case METHODID_HEALTH_CHECK:
          serviceImpl.healthCheck((io.e6.jdbc.grpc.HealthCheckRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.HealthCheckResponse>) responseObserver);
          break;
        case METHODID_ANALYZE_QUERY:
          serviceImpl.analyzeQuery((io.e6.jdbc.grpc.AnalyzeQueryRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AnalyzeQueryResponse>) responseObserver);
          break;
        case METHODID_EXPLAIN:
          serviceImpl.explain((io.e6.jdbc.grpc.ExplainRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.ExplainResponse>) responseObserver);
          break;
        case METHODID_STATUS:
          serviceImpl.status((io.e6.jdbc.grpc.StatusRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.StatusResponse>) responseObserver);
          break;
        case METHODID_ADD_CATALOGS:
          serviceImpl.addCatalogs((io.e6.jdbc.grpc.AddCatalogsRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.AddCatalogsResponse>) responseObserver);
          break;
        case METHODID_REFRESH_CATALOGS:
          serviceImpl.refreshCatalogs((io.e6.jdbc.grpc.RefreshCatalogsRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.RefreshCatalogsResponse>) responseObserver);
          break;
        case METHODID_GET_ADD_CATALOGS_RESPONSE:
          serviceImpl.getAddCatalogsResponse((io.e6.jdbc.grpc.GetAddCatalogsRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetAddCatalogsResponse>) responseObserver);
          break;
        // Routes to the handler named getCataloges, as spelled in the RPC name.
        case METHODID_GET_CATALOGES:
          serviceImpl.getCataloges((io.e6.jdbc.grpc.GetCatalogesRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetCatalogesResponse>) responseObserver);
          break;
        case METHODID_GET_SCHEMA_NAMES:
          serviceImpl.getSchemaNames((io.e6.jdbc.grpc.GetSchemaNamesRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetSchemaNamesResponse>) responseObserver);
          break;
        case METHODID_GET_SCHEMA_NAMES_V2:
          serviceImpl.getSchemaNamesV2((io.e6.jdbc.grpc.GetSchemaNamesV2Request) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetSchemaNamesResponse>) responseObserver);
          break;
        case METHODID_GET_TABLES:
          serviceImpl.getTables((io.e6.jdbc.grpc.GetTablesRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetTablesResponse>) responseObserver);
          break;
        case METHODID_GET_TABLES_V2:
          serviceImpl.getTablesV2((io.e6.jdbc.grpc.GetTablesV2Request) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetTablesResponse>) responseObserver);
          break;
        case METHODID_GET_COLUMNS:
          serviceImpl.getColumns((io.e6.jdbc.grpc.GetColumnsRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetColumnsResponse>) responseObserver);
          break;
        case METHODID_GET_COLUMNS_V2:
          serviceImpl.getColumnsV2((io.e6.jdbc.grpc.GetColumnsV2Request) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.GetColumnsResponse>) responseObserver);
          break;
        case METHODID_UPDATE_USERS:
          serviceImpl.updateUsers((io.e6.jdbc.grpc.UpdateUsersRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.UpdateUsersResponse>) responseObserver);
          break;
        case METHODID_SET_PROPS:
          serviceImpl.setProps((io.e6.jdbc.grpc.SetPropsRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.SetPropsResponse>) responseObserver);
          break;
        case METHODID_DRY_RUN:
          serviceImpl.dryRun((io.e6.jdbc.grpc.DryRunRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.DryRunResponse>) responseObserver);
          break;
        // The request is cast to DryRunRequestV2, matching the request marshaller in
        // getDryRunV2Method.
        case METHODID_DRY_RUN_V2:
          serviceImpl.dryRunV2((io.e6.jdbc.grpc.DryRunRequestV2) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.DryRunResponse>) responseObserver);
          break;
        case METHODID_GET_NEXT_REMOTE_CACHED_CHUNK:
          serviceImpl.getNextRemoteCachedChunk((io.e6.jdbc.grpc.RemoteChunkRequest) request,
              (io.grpc.stub.StreamObserver<io.e6.jdbc.grpc.RemoteChunkResponse>) responseObserver);
          break;
        // Reached only by an id outside 0 to 32; the AssertionError surfaces as a failed call.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Static binding shared by QueryEngineServiceImplBase.bindService and by any AsyncService
   * implementation that does not extend the base class. It registers all 33 RPCs against one
   * serviceImpl.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService serviceImpl) {
    // The builder is seeded with getServiceDescriptor(), and build() checks the added methods
    // against that descriptor. A method listed there without an addMethod call, or added here
    // without being listed, makes the definition fail to build. Each entry pairs a descriptor with
    // a unary handler whose id selects the AsyncService method, for example getClearMethod() with
    // METHODID_CLEAR.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getAuthenticateMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.AuthenticateRequest,
              io.e6.jdbc.grpc.AuthenticateResponse>(
                serviceImpl, METHODID_AUTHENTICATE)))
        .addMethod(
          getIdentifyPlannerMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.IdentifyPlannerRequest,
              io.e6.jdbc.grpc.IdentifyPlannerResponse>(
                serviceImpl, METHODID_IDENTIFY_PLANNER)))
        .addMethod(
          getPrepareStatementMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.PrepareStatementRequest,
              io.e6.jdbc.grpc.PrepareStatementResponse>(
                serviceImpl, METHODID_PREPARE_STATEMENT)))
        .addMethod(
          getPrepareStatementV2Method(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.PrepareStatementV2Request,
              io.e6.jdbc.grpc.PrepareStatementResponse>(
                serviceImpl, METHODID_PREPARE_STATEMENT_V2)))
        .addMethod(
          getExecuteStatementMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.ExecuteStatementRequest,
              io.e6.jdbc.grpc.ExecuteStatementResponse>(
                serviceImpl, METHODID_EXECUTE_STATEMENT)))
        .addMethod(
          getExecuteStatementV2Method(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.ExecuteStatementV2Request,
              io.e6.jdbc.grpc.ExecuteStatementResponse>(
                serviceImpl, METHODID_EXECUTE_STATEMENT_V2)))
        .addMethod(
          getGetResultMetadataMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetResultMetadataRequest,
              io.e6.jdbc.grpc.GetResultMetadataResponse>(
                serviceImpl, METHODID_GET_RESULT_METADATA)))
        .addMethod(
          getGetDynamicParamsMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetDynamicParamsRequest,
              io.e6.jdbc.grpc.GetDynamicParamsResponse>(
                serviceImpl, METHODID_GET_DYNAMIC_PARAMS)))
        .addMethod(
          getGetNextResultBatchMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetNextResultBatchRequest,
              io.e6.jdbc.grpc.GetNextResultBatchResponse>(
                serviceImpl, METHODID_GET_NEXT_RESULT_BATCH)))
        .addMethod(
          getExplainAnalyzeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.ExplainAnalyzeRequest,
              io.e6.jdbc.grpc.ExplainAnalyzeResponse>(
                serviceImpl, METHODID_EXPLAIN_ANALYZE)))
        .addMethod(
          getClearMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.ClearRequest,
              io.e6.jdbc.grpc.ClearResponse>(
                serviceImpl, METHODID_CLEAR)))
        .addMethod(
          getCancelQueryMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.CancelQueryRequest,
              io.e6.jdbc.grpc.CancelQueryResponse>(
                serviceImpl, METHODID_CANCEL_QUERY)))
        .addMethod(
          getClearOrCancelQueryMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.ClearOrCancelQueryRequest,
              io.e6.jdbc.grpc.ClearOrCancelQueryResponse>(
                serviceImpl, METHODID_CLEAR_OR_CANCEL_QUERY)))
        .addMethod(
          getSyncSchemasMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.SyncSchemaRequest,
              io.e6.jdbc.grpc.SyncSchemaResponse>(
                serviceImpl, METHODID_SYNC_SCHEMAS)))
        .addMethod(
          getHealthCheckMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.HealthCheckRequest,
              io.e6.jdbc.grpc.HealthCheckResponse>(
                serviceImpl, METHODID_HEALTH_CHECK)))
        .addMethod(
          getAnalyzeQueryMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.AnalyzeQueryRequest,
              io.e6.jdbc.grpc.AnalyzeQueryResponse>(
                serviceImpl, METHODID_ANALYZE_QUERY)))
        .addMethod(
          getExplainMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.ExplainRequest,
              io.e6.jdbc.grpc.ExplainResponse>(
                serviceImpl, METHODID_EXPLAIN)))
        .addMethod(
          getStatusMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.StatusRequest,
              io.e6.jdbc.grpc.StatusResponse>(
                serviceImpl, METHODID_STATUS)))
        .addMethod(
          getAddCatalogsMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.AddCatalogsRequest,
              io.e6.jdbc.grpc.AddCatalogsResponse>(
                serviceImpl, METHODID_ADD_CATALOGS)))
        .addMethod(
          getRefreshCatalogsMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.RefreshCatalogsRequest,
              io.e6.jdbc.grpc.RefreshCatalogsResponse>(
                serviceImpl, METHODID_REFRESH_CATALOGS)))
        .addMethod(
          getGetAddCatalogsResponseMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetAddCatalogsRequest,
              io.e6.jdbc.grpc.GetAddCatalogsResponse>(
                serviceImpl, METHODID_GET_ADD_CATALOGS_RESPONSE)))
        .addMethod(
          getGetCatalogesMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetCatalogesRequest,
              io.e6.jdbc.grpc.GetCatalogesResponse>(
                serviceImpl, METHODID_GET_CATALOGES)))
        .addMethod(
          getGetSchemaNamesMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetSchemaNamesRequest,
              io.e6.jdbc.grpc.GetSchemaNamesResponse>(
                serviceImpl, METHODID_GET_SCHEMA_NAMES)))
        .addMethod(
          getGetSchemaNamesV2Method(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetSchemaNamesV2Request,
              io.e6.jdbc.grpc.GetSchemaNamesResponse>(
                serviceImpl, METHODID_GET_SCHEMA_NAMES_V2)))
        .addMethod(
          getGetTablesMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetTablesRequest,
              io.e6.jdbc.grpc.GetTablesResponse>(
                serviceImpl, METHODID_GET_TABLES)))
        .addMethod(
          getGetTablesV2Method(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetTablesV2Request,
              io.e6.jdbc.grpc.GetTablesResponse>(
                serviceImpl, METHODID_GET_TABLES_V2)))
        .addMethod(
          getGetColumnsMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetColumnsRequest,
              io.e6.jdbc.grpc.GetColumnsResponse>(
                serviceImpl, METHODID_GET_COLUMNS)))
        .addMethod(
          getGetColumnsV2Method(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.GetColumnsV2Request,
              io.e6.jdbc.grpc.GetColumnsResponse>(
                serviceImpl, METHODID_GET_COLUMNS_V2)))
        .addMethod(
          getUpdateUsersMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.UpdateUsersRequest,
              io.e6.jdbc.grpc.UpdateUsersResponse>(
                serviceImpl, METHODID_UPDATE_USERS)))
        .addMethod(
          getSetPropsMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.SetPropsRequest,
              io.e6.jdbc.grpc.SetPropsResponse>(
                serviceImpl, METHODID_SET_PROPS)))
        .addMethod(
          getDryRunMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.DryRunRequest,
              io.e6.jdbc.grpc.DryRunResponse>(
                serviceImpl, METHODID_DRY_RUN)))
        .addMethod(
          getDryRunV2Method(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.DryRunRequestV2,
              io.e6.jdbc.grpc.DryRunResponse>(
                serviceImpl, METHODID_DRY_RUN_V2)))
        .addMethod(
          getGetNextRemoteCachedChunkMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.e6.jdbc.grpc.RemoteChunkRequest,
              io.e6.jdbc.grpc.RemoteChunkResponse>(
                serviceImpl, METHODID_GET_NEXT_REMOTE_CACHED_CHUNK)))
        .build();
  }

  /**
   * Shared base for the schema suppliers. It resolves the protobuf file and service descriptors by
   * name on each request instead of caching them.
   */
  private static abstract class QueryEngineServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    /**
     * Package-private constructor; only the two nested subclasses below instantiate this
     * hierarchy.
     */
    QueryEngineServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // The protobuf FileDescriptor from E6XEngine, which declares this service and its messages.
      return io.e6.jdbc.grpc.E6XEngine.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by the literal "QueryEngineService". If the file descriptor has no
      // service of that name, findServiceByName returns null, and a later method lookup fails with
      // a NullPointerException.
      return getFileDescriptor().findServiceByName("QueryEngineService");
    }
  }

  /**
   * Adds no behavior to the base class. getServiceDescriptor attaches it as the service-level
   * schema, while each method descriptor gets a method-level supplier instead.
   */
  private static final class QueryEngineServiceFileDescriptorSupplier
      extends QueryEngineServiceBaseDescriptorSupplier {
    QueryEngineServiceFileDescriptorSupplier() {}
  }

  /**
   * Schema supplier for one RPC. Each descriptor builder creates one with the RPC's name, such as
   * "authenticate", so tooling can map a MethodDescriptor back to its protobuf definition.
   */
  private static final class QueryEngineServiceMethodDescriptorSupplier
      extends QueryEngineServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The RPC name as written in the proto, for example "getCataloges". It must match exactly,
     * because the lookup below is by name.
     */
    private final String methodName;

    QueryEngineServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves file, then service, then method on every call, with no caching. findMethodByName
      // returns null for a name the service does not declare.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached ServiceDescriptor, null until getServiceDescriptor first runs. Volatile, so a thread
   * that reads it non-null sees the fully built value.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Used by bindService to seed the server definition, and available to callers who need the full
   * method list. Built once on first use and shared afterwards.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so the common path after initialization takes no
    // lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same class-level monitor as the descriptor getters. The getter calls inside this block
      // take it again, which Java's reentrant locking allows.
      synchronized (QueryEngineServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Builds the descriptor named SERVICE_NAME from all 33 method descriptors, each created
          // here first if needed, plus the file-level schema supplier. ServiceDescriptor requires
          // each method's service part to equal SERVICE_NAME, so the literal "QueryEngineService"
          // in every builder must match this constant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new QueryEngineServiceFileDescriptorSupplier())
              .addMethod(getAuthenticateMethod())
              .addMethod(getIdentifyPlannerMethod())
              .addMethod(getPrepareStatementMethod())
              .addMethod(getPrepareStatementV2Method())
              .addMethod(getExecuteStatementMethod())
              .addMethod(getExecuteStatementV2Method())
              .addMethod(getGetResultMetadataMethod())
              .addMethod(getGetDynamicParamsMethod())
              .addMethod(getGetNextResultBatchMethod())
              .addMethod(getExplainAnalyzeMethod())
              .addMethod(getClearMethod())
              .addMethod(getCancelQueryMethod())
              .addMethod(getClearOrCancelQueryMethod())
              .addMethod(getSyncSchemasMethod())
              .addMethod(getHealthCheckMethod())
              .addMethod(getAnalyzeQueryMethod())
              .addMethod(getExplainMethod())
              .addMethod(getStatusMethod())
              .addMethod(getAddCatalogsMethod())
              .addMethod(getRefreshCatalogsMethod())
              .addMethod(getGetAddCatalogsResponseMethod())
              .addMethod(getGetCatalogesMethod())
              .addMethod(getGetSchemaNamesMethod())
              .addMethod(getGetSchemaNamesV2Method())
              .addMethod(getGetTablesMethod())
              .addMethod(getGetTablesV2Method())
              .addMethod(getGetColumnsMethod())
              .addMethod(getGetColumnsV2Method())
              .addMethod(getUpdateUsersMethod())
              .addMethod(getSetPropsMethod())
              .addMethod(getDryRunMethod())
              .addMethod(getDryRunV2Method())
              .addMethod(getGetNextRemoteCachedChunkMethod())
              .build();
        }
      }
    }
    // Returns the cached descriptor. bindService relies on its method list matching the handlers
    // it adds.
    return result;
  }
}
