#!/usr/bin/env python3
"""Developer aid: write the pom's JAVA-OUT list (Java files kept out of the build).
Usage: tools/set-java-out.py < list   (one path under src/main/java per line)"""
import sys
p = open('pom.xml').read()
start = '<!-- JAVA-OUT: files not in the build yet; the README says why -->\n'
a = p.index(start) + len(start)
b = p.index('                <!-- JAVA-OUT-END -->')
out = sorted(set(l.strip() for l in sys.stdin if l.strip()))
p = p[:a] + ''.join('                <exclude>%s</exclude>\n' % f for f in out) + p[b:]
open('pom.xml', 'w').write(p)
