/*
 * Opens a gRPC connection to a cluster service and uses it to read the cluster's status, suspend
 * it, or resume it for a given user. One shared handler from getInstance builds a Netty channel
 * lazily in reopen, which status, suspend and resume each call first, and reuses that channel and
 * a blocking stub afterwards. Resume sends cluster-name and strategy headers through its own stub
 * and retries once with a switched strategy after an unknown-strategy error. It sends the resume
 * request under a lock only when the cluster is suspended, then polls status until the cluster is
 * active, has failed, or time runs out.
 */
package io.e6.cluster;

import io.e6.jdbc.common.Utility;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;
import io.netty.channel.ChannelOption;
import io.netty.handler.ssl.SslContext;

import java.sql.SQLException;
import java.sql.SQLTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClusterStateHandler {
  private static final Logger logger = Utility.getLogger();
  /**
   * Holds the single instance that getInstance creates on its first call.
   */
  private static ClusterStateHandler m_clusterStateHandler = null;

  // If operation was triggered but did not finish in these many secs, then call it off
  static int clusterOperationTimeoutInSec = 180;

  // maximum inbound message size to be 300 MB
  private static final int s_maxInBoundSize = 300 * 1024 * 1024;

  // This is the size of metadata
  private static final int s_maxHeaderSize = 80 * 1024;
  /**
   * Attached by resetClient so the shared stub carries no cluster-name or strategy header.
   */
  private static final Metadata emptyHeader = new Metadata();

  // When set, reopen() refuses to reconnect
  private final AtomicBoolean m_bIsTimedOut = new AtomicBoolean(false);
  /**
   * Built by reopen and rebuilt whenever it is null, shut down or terminated.
   */
  private ManagedChannel m_managedChannel;

  /**
   * Narrowed from long to int by the constructor, as the Netty connect-timeout option expects.
   */
  private final int m_nConnectionTimeOutInMillis;
  private final long m_idleTimeout;
  private final long m_keepAlive;
  private final boolean m_ssl;
  private final String m_host;
  private final int m_port;

  // to perform suspend or resume
  private final Lock clusterOperationLock = new ReentrantLock();

  // Cluster client.
  private ClusterServiceGrpc.ClusterServiceBlockingStub m_Cluster_client;

  // Polling interval while waiting for Resume
  private int m_sleepIntervalInSec = 5;

  private static final Logger s_logger = LoggerFactory.getLogger(ClusterStateHandler.class);

  /**
   * Only stores settings; no connection is made until reopen runs.
   */
  ClusterStateHandler(final String host, final int port, final boolean ssl, final long nConnectionTimeOutInMillis,
                      final long keepAlive, final long idleTimeout) {
    m_host = host;
    m_port = port;
    m_ssl = ssl;
    m_nConnectionTimeOutInMillis = (int) nConnectionTimeOutInMillis;
    m_keepAlive = keepAlive;
    m_idleTimeout = idleTimeout;
  }

  /**
   * Later calls return the first instance and ignore their arguments, so the first caller's host,
   * port and timeouts apply to everyone; synchronized so two concurrent first calls still create
   * one instance.
   */
  public static synchronized ClusterStateHandler getInstance(final String host, final int port, final boolean ssl, final long nConnectionTimeOutInMillis,
                                                final long keepAlive, final long idleTimeout){
    if(m_clusterStateHandler == null){
      m_clusterStateHandler = new ClusterStateHandler(host, port, ssl, nConnectionTimeOutInMillis, keepAlive,
              idleTimeout);
    }
    return m_clusterStateHandler;
  }

  public String status(String user, String password) throws SQLException {
    reopen();
    return getClusterStatus(user, password, m_Cluster_client).name();
  }

  public boolean resume(String user, String password, String clusterUUID,
                        final String currentStrategy, final ClusterStrategyHolder strategyHolder) throws SQLException {
    // Verify connect is open
    reopen();

    ClusterState clusterState = null;
    // This call's own stub: the shared one stays without headers for status, suspend and other resumes.
    ClusterServiceGrpc.ClusterServiceBlockingStub clusterClient = null;

    try {
      clusterClient = getClusterClientWithHeaders(clusterUUID, currentStrategy);
      // Check the cluster state to see what to do next
      clusterState = getClusterStatus(user, password, clusterClient);
    } catch(Exception e) {
      // if unknown strategy, just switch and retry once
      if (e instanceof StatusRuntimeException && Utility.isUnknownStrategyError(e)) {
        // Asks the holder for the strategy to use now that currentStrategy has failed, then
        // rebuilds the headers with it.
        final String newStrategy = strategyHolder.switchStrategyWhenCurrentIs(currentStrategy);
        s_logger.warn("Strategy {} failed with 456 error when resuming cluster. Switching and trying with {} strategy. Client : {}",
          currentStrategy, newStrategy, clusterClient.toString());
        clusterClient = getClusterClientWithHeaders(clusterUUID, newStrategy);
        try {
          clusterState = getClusterStatus(user, password, clusterClient);
          // The state read with the new strategy goes on to the resume below, like a first read.
          s_logger.info("Cluster status call successful with {} strategy", newStrategy);
        } catch (Throwable newStrategyException) {
          s_logger.warn("Both strategies failed with 456 error when resuming");
          throw new SQLException("Failed to resume cluster");
        }
      } else {
        throw new SQLException("Failed to resume cluster: " + e.getMessage(), e);
      }
    }
    // An already active cluster returns at once, without sending a resume request or polling.
    if (clusterState == ClusterState.ACTIVE) {
      resetClient();
      // The cluster is in resumed state
      return true;
    } else if (clusterState == ClusterState.SUSPENDED) {
      boolean lockAcquired;
      try {
      // Waits up to clusterOperationTimeoutInSec for the lock; if it is not obtained, no resume
      // request is sent, but the polling below still runs.
      lockAcquired = clusterOperationLock.tryLock(clusterOperationTimeoutInSec, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        logger.info("Could not obtain lock to perform cluster operation in {} sec. Timing out", clusterOperationTimeoutInSec);
        resetClient();
        return false;
      }
      if (lockAcquired) {
        try {
          ResumeRequest resumeRequest = ResumeRequest.newBuilder().setUser(user).setPassword(password).build();
          // Call for its side effects only, all error should raise an exception and
          // should be visible to calling method
          clusterClient.resume(resumeRequest);
        } finally {
          clusterOperationLock.unlock();
        }
      }
    }

    ///resume is in process, lets check every m_sleepIntervalInSec and time out after clusterOperationTimeoutInSec
    int attempts = clusterOperationTimeoutInSec / m_sleepIntervalInSec;
    // With the defaults, 180 / 5 gives 36 attempts, about 180 seconds of sleep. RESUMING,
    // SUSPENDED, UNKNOWN and status errors all just use up an attempt; only FAILED or ACTIVE end
    // the loop early.
    do {
      try {
        clusterState = getClusterStatus(user, password, clusterClient);
        if (clusterState == ClusterState.FAILED) {
          logger.warn("Failed to resume cluster");
          resetClient();
          return false;
        } else if (clusterState == ClusterState.ACTIVE) {
          logger.info("Cluster resumed.");
          resetClient();
          return true;
        }
      } catch (Throwable throwable) {
      }
      attempts -= 1;
      try {
        // Sleeps even after the last attempt, so a timeout returns one interval after the final
        // check.
        Thread.sleep(m_sleepIntervalInSec * 1000L);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        // An interrupt stops polling early, and the method falls through to return false.
        break;
      }
    } while (attempts > 0);

    // The timeout is logged only when the last state seen was RESUMING; other final states return
    // false without this message.
    if (clusterState == ClusterState.RESUMING) {
      logger.info("Cluster resuming taken more than {} sec. Timing out.", clusterOperationTimeoutInSec);
    }

    resetClient();
    return false;
  }

  /**
   * Blank values are left out, so a blank cluster UUID with the strategy "x" sends only the
   * strategy header.
   */
  private ClusterServiceGrpc.ClusterServiceBlockingStub getClusterClientWithHeaders(String clusterUUID, String currentStrategy) {
    Metadata headers = new Metadata();
    if (!StringUtils.isBlank(clusterUUID)) {
      headers.put(Metadata.Key.of("cluster-name", Metadata.ASCII_STRING_MARSHALLER), clusterUUID);
    }

    if (!StringUtils.isBlank(currentStrategy)) {
      headers.put(Metadata.Key.of("strategy", Metadata.ASCII_STRING_MARSHALLER), currentStrategy);
    }

    // Builds on the shared m_Cluster_client, which carries no headers, so none of an earlier call ride along.
    return m_Cluster_client.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));
  }

  /**
   * Gets the state from one status call on the stub passed in; gRPC failures reach the caller as
   * StatusRuntimeException rather than as a state.
   */
  private ClusterState getClusterStatus(String user, String password, ClusterServiceGrpc.ClusterServiceBlockingStub  clusterClient) {
    ClusterStatusRequest clusterStatusRequest = ClusterStatusRequest.newBuilder().setUser(user).setPassword(password).build();
    ClusterStatusResponse status = clusterClient.status(clusterStatusRequest);
    return getClusterState(status.getStatus());
  }

  /**
   * Wraps the shared stub with an interceptor that attaches the empty Metadata, so later calls on
   * it still send no extra headers.
   */
  private void resetClient() {
    m_Cluster_client = m_Cluster_client.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(emptyHeader));
  }

  /**
   * Matching ignores case because the text is upper-cased first, so "resuming" becomes RESUMING;
   * "paused", null or "" become UNKNOWN.
   */
  private ClusterState getClusterState(String status) {
    try {
      if (!StringUtils.isEmpty(status)) {
        return ClusterState.valueOf(status.toUpperCase());
      }
      logger.info("Null state returned from Cluster Operations handler. Returning UNKNOWN");
      return ClusterState.UNKNOWN;
    } catch (IllegalArgumentException e) {
      logger.info("Unknown state {} returned from Cluster Operations handler", status);
      return ClusterState.UNKNOWN;
    }
  }

  /**
   * Unlike resume, sends the request directly on the shared stub, without a lock or polling, and
   * returns the state named in the reply.
   */
  public String suspend(String user, String password) throws SQLException {
    // Verify connect is open
    reopen();

    SuspendRequest suspendRequest = SuspendRequest.newBuilder().setUser(user).setPassword(password).build();
    SuspendResponse status = m_Cluster_client.suspend(suspendRequest);
    return getClusterState(status.getStatus()).name();
  }

  public void reopen() throws SQLException {
    // A set flag fails the call before any channel check or reconnect.
    if (m_bIsTimedOut.get()) {
      throw new SQLTimeoutException("Connection timed out");
    }

    // A live channel is kept, so the stub and any interceptors resetClient added stay in use.
    if ((m_managedChannel != null) && !(m_managedChannel.isShutdown() || m_managedChannel.isTerminated())) {
      return;
    }

    try {
      m_managedChannel = getConnectionChannel();
      // Creating a new stub drops interceptors added by resetClient and sets its own 1 GB inbound
      // limit on top of the channel's 300 MB.
      int one_GB = 1024 * 1024 * 1024;
      m_Cluster_client = ClusterServiceGrpc.newBlockingStub(m_managedChannel).withMaxInboundMessageSize(one_GB);
    } catch (Exception e) {
      // Only the message is kept; the original exception is not attached as the cause.
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Both branches set the same connect timeout in milliseconds, idle timeout and keep-alive in
   * seconds, and inbound message and metadata limits; they differ only in using a default client
   * TLS context or plaintext credentials.
   */
  ManagedChannel getConnectionChannel() throws SSLException {
    ManagedChannel channel;
    if (m_ssl) {
      SslContext sslContext = GrpcSslContexts.forClient().build();
      channel =
        NettyChannelBuilder.forAddress(m_host, m_port)
          .withOption(ChannelOption.CONNECT_TIMEOUT_MILLIS, m_nConnectionTimeOutInMillis)
          .sslContext(sslContext)
          .idleTimeout(m_idleTimeout, TimeUnit.SECONDS)
          .keepAliveTime(m_keepAlive, TimeUnit.SECONDS)
          .maxInboundMessageSize(s_maxInBoundSize) // 300 MB
          .maxInboundMetadataSize(s_maxHeaderSize)
          .build();
    } else {
      channel =
        NettyChannelBuilder.forAddress(m_host, m_port, InsecureChannelCredentials.create())
          .withOption(ChannelOption.CONNECT_TIMEOUT_MILLIS, m_nConnectionTimeOutInMillis)
          .idleTimeout(m_idleTimeout, TimeUnit.SECONDS)
          .keepAliveTime(m_keepAlive, TimeUnit.SECONDS)
          .maxInboundMessageSize(s_maxInBoundSize) // 300 MB
          .maxInboundMetadataSize(s_maxHeaderSize)
          .build();
    }
    return channel;
  }

  /**
   * UNKNOWN is also what getClusterState returns for empty or unrecognized status text.
   */
  enum ClusterState {
    ACTIVE,
    SUSPENDED,
    RESUMING,
    FAILED,
    UNKNOWN
  }

}
