#!/bin/sh
# Runs the PC program's stand-in (stubs/hosts/hosts/pc/PcProgram) at an address of its own: the app
# refuses loopback and the phone's own addresses, so the PC gets a network namespace joined to this
# machine by a veth pair, 10.231.0.1 on this side (the phone's) and 10.231.0.2 on the PC's.
#   scripts/pc-netns.sh up [PORT] [FOLDER]   make the namespace and run the stand-in in it (Ctrl-C stops it)
#   scripts/pc-netns.sh down                 remove the namespace and the veth pair
# Needs root (ip netns, ip link). It builds the project (mvn -o -q test-compile) before it starts the stand-in.
set -e
NS=droidvault-pc
case "$1" in
up)
    PORT=${2:-8443}
    DIR=${3:-target/pc-store}
    mvn -o -q test-compile
    ip netns add "$NS"
    ip link add dv-phone type veth peer name dv-pc
    ip link set dv-pc netns "$NS"
    ip addr add 10.231.0.1/24 dev dv-phone
    ip link set dv-phone up
    ip netns exec "$NS" ip link set lo up
    ip netns exec "$NS" ip addr add 10.231.0.2/24 dev dv-pc
    ip netns exec "$NS" ip link set dv-pc up
    exec ip netns exec "$NS" mvn -o -q exec:exec@pc -Dpc.host=10.231.0.2 -Dpc.port="$PORT" -Dpc.dir="$DIR"
    ;;
down)
    ip link del dv-phone 2>/dev/null || true
    ip netns del "$NS" 2>/dev/null || true
    ;;
*)
    echo "usage: $0 up [PORT] [FOLDER] | down" >&2
    exit 2
    ;;
esac
